/*
 * Shows either the login offer or the logged-in user's details, choosing again on every onResume
 * from UserManager, and sends each of the page's buttons to its screen. The balance comes from
 * UserApi.getUserBalance and is saved in UserManager before it is shown. The nickname can be
 * changed through RenameDialog, which answers through the handler. Tapping the portrait picks a
 * gallery image, copies it into the cache and hands its path to PhotoEditActivity.
 */
package com.quaberia.ace.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest.ImageType;
import com.quaberia.ace.R;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.dialog.RenameDialog;
import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.UserBalanceResult;
import com.quaberia.ace.net.parser.UserInfoResult.UserEntity;
import com.quaberia.ace.net.service.UserApi;
import com.quaberia.ace.ui.activity.LoginActivity;
import com.quaberia.ace.ui.activity.PhotoEditActivity;
import com.quaberia.ace.ui.activity.live.LiveRecordActivity;
import com.quaberia.ace.ui.activity.my.BrowsingHistoryActivity;
import com.quaberia.ace.ui.activity.my.ConsumptionRecordsActivity;
import com.quaberia.ace.ui.activity.my.MyFansActivity;
import com.quaberia.ace.ui.activity.my.MySubscribeActivity;
import com.quaberia.ace.ui.activity.my.RechargeActivity;
import com.quaberia.ace.ui.activity.my.RechargeRecordsActivity;
import com.quaberia.libs.image.cache.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The main screen's my page: the login offer, or the user's portrait, nickname and balance with
 * the ways to their other screens. It shows the current user whenever it comes back in view.
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The request code that onActivityResult matches, so only the gallery pick leads on to the
     * photo editor.
     */
    private static final int REQUEST_PICK_PHOTO = 1;

    /**
     * Only one of these two is visible at a time, and onResume sets both from the login state.
     */
    private View loginView, unloginView;
    private SimpleDraweeView portrait;
    private TextView tvName, tvId, tvBalance;

    /**
     * RenameDialog's answer: what 0 with the new nickname in obj.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // This only changes the shown text, and the next onResume overwrites it with the
                // nickname from UserManager.getUser().
                tvName.setText((String) msg.obj);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_my_fragment, container, false);
        loginView = view.findViewById(R.id.rl_my_fragment_login_view);
        unloginView = view.findViewById(R.id.rl_my_fragment_unlogin_view);
        portrait = (SimpleDraweeView) view.findViewById(R.id.img_my_fragment_portrait);
        tvName = (TextView) view.findViewById(R.id.tv_my_fragment_name);
        tvId = (TextView) view.findViewById(R.id.tv_my_fragment_id);
        tvBalance = (TextView) view.findViewById(R.id.tv_account_center_recharge);
        // Every id here must exist in layout_my_fragment, because the findViewById result is used
        // without a null check. Each click ends up in onClick's switch.
        int[] buttons = {R.id.btn_my_fragment_login, R.id.img_my_fragment_portrait, R.id.img_my_fragment_edit_data,
                R.id.rl_account_center_coin_recharge, R.id.rl_account_center_recharge_records,
                R.id.rl_account_center_consumption_records, R.id.ll_my_fragment_my_subscribe, R.id.ll_my_fragment_my_fans,
                R.id.ll_my_fragment_browsing_history, R.id.ll_my_fragment_start_live};
        for (int id : buttons) {
            view.findViewById(id).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login state is read on every resume, so logging in or out on another screen shows as
        // soon as this page is back in view.
        boolean login = UserManager.isLogin();
        loginView.setVisibility(login ? View.VISIBLE : View.GONE);
        unloginView.setVisibility(login ? View.GONE : View.VISIBLE);
        if (!login) {
            // When logged out, the name, id, portrait and balance keep whatever they last showed,
            // hidden behind the login offer.
            return;
        }
        UserEntity user = UserManager.getUser();
        tvName.setText(user.getNickName());
        // The ID string resource is formatted with the user id as its argument.
        tvId.setText(getString(R.string.ID, user.getUserId()));
        ImageLoader.loadImage(portrait, user.getProfile(), ImageType.SMALL);
        // The balance is fetched again on every resume, and the answer can arrive after the
        // fragment has been detached.
        UserApi.getUserBalance(getActivity(), user.getUserId(), new ResultCallback<UserBalanceResult>() {
            @Override
            public void onSuccess(UserBalanceResult result) {
                UserManager.saveBalance(result);
                // getString needs the fragment to be attached to an activity, so a late answer
                // still saves the balance but leaves the view alone.
                if (isAdded()) {
                    tvBalance.setText(getString(R.string.recharge_balance, result.getBlance()));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_my_fragment_login:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.img_my_fragment_portrait:
                // ACTION_PICK on the external images collection lets the user choose one gallery
                // image, and the result comes back to onActivityResult under REQUEST_PICK_PHOTO.
                startActivityForResult(new Intent(Intent.ACTION_PICK)
                        .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), REQUEST_PICK_PHOTO);
                break;
            case R.id.img_my_fragment_edit_data:
                // RenameDialog is given the handler, so its answer arrives at tvName on this
                // fragment's thread.
                new RenameDialog(getActivity(), handler).show();
                break;
            case R.id.rl_account_center_coin_recharge:
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;
            case R.id.rl_account_center_recharge_records:
                startActivity(new Intent(getActivity(), RechargeRecordsActivity.class));
                break;
            case R.id.rl_account_center_consumption_records:
                startActivity(new Intent(getActivity(), ConsumptionRecordsActivity.class));
                break;
            case R.id.ll_my_fragment_my_subscribe:
                startActivity(new Intent(getActivity(), MySubscribeActivity.class));
                break;
            case R.id.ll_my_fragment_my_fans:
                startActivity(new Intent(getActivity(), MyFansActivity.class));
                break;
            case R.id.ll_my_fragment_browsing_history:
                startActivity(new Intent(getActivity(), BrowsingHistoryActivity.class));
                break;
            case R.id.ll_my_fragment_start_live:
                startActivity(new Intent(getActivity(), LiveRecordActivity.class));
                break;
        }
    }

    /**
     * The picked photo is copied to the cache, where the photo editor reads it by its path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks, other request codes and a missing result intent all end here with
        // nothing done.
        if (requestCode != REQUEST_PICK_PHOTO || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // The file name never changes, so each pick overwrites the previous copy.
        File photo = new File(getActivity().getCacheDir(), "picked_photo");
        try {
            // openInputStream reads the chosen content Uri, and copy closes both streams even when
            // reading fails.
            copy(getActivity().getContentResolver().openInputStream(data.getData()), new FileOutputStream(photo));
        } catch (Exception e) {
            e.printStackTrace();
            // A failed copy stops here, so the editor is opened only after the copy has finished.
            return;
        }
        startActivity(new Intent(getActivity(), PhotoEditActivity.class)
                .putExtra(PhotoEditActivity.IMAGE_PATH, photo.getPath()));
    }

    /**
     * Copies in 8192-byte chunks until read reports no more bytes, and the finally block closes
     * both streams whether or not the loop threw.
     */
    private static void copy(InputStream in, OutputStream out) throws Exception {
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
    }
}
