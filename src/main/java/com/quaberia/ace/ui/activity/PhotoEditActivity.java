/*
 * Lets the user pick the part of a picture that becomes their portrait. onCreate sizes the frame
 * from the screen width and starts loading the image at the IMAGE_PATH extra with that frame size;
 * the touch listener then moves and scales the picture through the image view's matrix. On
 * confirm, clip renders the picture with that same matrix into a bitmap the size of the frame.
 * upload sends it as Base64 JPEG, stores the returned url as the user's profile and closes the
 * screen. The package-private fields are the state these steps share.
 */
package com.quaberia.ace.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.quaberia.ace.R;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.UpdatePortraitResult;
import com.quaberia.ace.net.request.NetRequestCanceller;
import com.quaberia.ace.net.service.UserApi;
import com.quaberia.libs.common.ToastUtils;
import com.quaberia.libs.ui.base.BaseActivity;

import java.io.ByteArrayOutputStream;

/**
 * 编辑头像: shows the picture at IMAGE_PATH (loaded by BitmapLoadTask) under a square frame as
 * wide as the screen; the user drags and zooms it (PhotoEditTouchListener), and confirm uploads
 * the framed part as the user's portrait.
 */
public class PhotoEditActivity extends BaseActivity implements View.OnClickListener {

    public static final String IMAGE_PATH = "image_path";

    /**
     * 选框的高宽比
     */
    float HwScale = 1;
    /**
     * Stays null until the picture is loaded; confirm does nothing while it is null.
     */
    Bitmap mBitmap;
    int mBitmapWidth, mBitmapHeight;
    ImageView mImageView;
    /**
     * 选框顶部在图片视图中的位置
     */
    int mTopOffset;
    int mClipWidth, mClipHeight;
    /**
     * A display card's frame shrinks to a short picture; the portrait's square stays.
     */
    boolean isGetDisplayCard = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_edit);
        mImageView = (ImageView) findViewById(R.id.photo_edit_Image);
        mImageView.setOnTouchListener(new PhotoEditTouchListener(this));
        findViewById(R.id.photo_edit_cancle_btn).setOnClickListener(this);
        findViewById(R.id.photo_edit_submit_btn).setOnClickListener(this);
        mClipWidth = getResources().getDisplayMetrics().widthPixels;
        // With HwScale 1 the frame is square: on a 1080-pixel-wide screen it is 1080 by 1080.
        mClipHeight = (int) (mClipWidth * HwScale);
        // Set in onCreate, before the first layout, so the frame view is laid out at the clip
        // height.
        findViewById(R.id.photo_edit_square).getLayoutParams().height = mClipHeight;
        new BitmapLoadTask(this, mClipWidth, mClipHeight).execute(getIntent().getStringExtra(IMAGE_PATH));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photo_edit_cancle_btn:
                finish();
                break;
            case R.id.photo_edit_submit_btn:
                if (mBitmap != null) {
                    upload(clip());
                }
                break;
        }
    }

    /**
     * 裁剪选框内的图片
     */
    private Bitmap clip() {
        // An ARGB_8888 bitmap exactly the size of the frame; any part of the frame the picture
        // doesn't cover stays blank.
        Bitmap clip = Bitmap.createBitmap(mClipWidth, mClipHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(clip);
        // Shifts the drawing up by the frame's top, so image view row mTopOffset lands on row 0 of
        // the clip; e.g. with mTopOffset 300, view rows 300 to 1379 fill a 1080-high clip.
        canvas.translate(0, -mTopOffset);
        // Drawing with the view's own matrix repeats the user's drag and zoom, so the clip matches
        // what the frame showed.
        canvas.drawBitmap(mBitmap, mImageView.getImageMatrix(), null);
        return clip;
    }

    private void upload(Bitmap portrait) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 90; the bitmap is recycled right after, since only the compressed bytes
        // are sent.
        portrait.compress(Bitmap.CompressFormat.JPEG, 90, out);
        portrait.recycle();
        ToastUtils.showDialog(this, R.string.text_loading);
        UserApi.updatePortrait(this, UserManager.getInstance().getUserId(),
                Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP), new ResultCallback<UpdatePortraitResult>() {
                    @Override
                    public void onSuccess(UpdatePortraitResult result) {
                        ToastUtils.dismissDialog();
                        // The server's visit url becomes the stored profile picture, so later
                        // screens show the new portrait.
                        UserManager.getInstance().setProfile(result.getVisitUrl());
                        ToastUtils.showToast(R.string.update_portrait_success);
                        finish();
                    }

                    @Override
                    public void onFailure(UpdatePortraitResult result) {
                        // On failure the screen stays open with its picture, so the user can
                        // confirm again.
                        ToastUtils.dismissDialog();
                        ToastUtils.showToast(R.string.update_portrait_failed);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels the requests started for this screen before it goes.
        NetRequestCanceller.cancel(this);
        super.onDestroy();
    }
}
