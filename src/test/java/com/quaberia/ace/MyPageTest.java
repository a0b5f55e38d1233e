/*
 * Starts the app with user 10001 saved under an outdated nickname. The setup waits until the start
 * has refreshed the stored user and the balance from the server. The tests then cover the my
 * page's display and the screens it opens, the rename dialog's checks and its round trip to the
 * server, and the portrait flow. That flow runs from a picked photo through PhotoEditActivity to
 * the uploaded square image. LoginTest's static helpers open the my page and re-read its name, and
 * the State from the setup gives the server records.
 */
package com.quaberia.ace;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.net.parser.UserInfoResult.UserEntity;
import com.quaberia.ace.stub.State;
import com.quaberia.ace.ui.activity.MainActivity;
import com.quaberia.ace.ui.activity.PhotoEditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * The my page of a user who logged in on an earlier run: the start refreshes them, the page shows
 * them and leads to rename, portrait and the money screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {

    private State state;
    private MainActivity main;

    /**
     * The stored user's name has since changed on the server; the app starts and opens the my page.
     */
    @Before
    public void startLoggedIn() throws Exception {
        state = AppRun.servers();
        // Only the id and a stale nickname are saved, so the name and balance the page shows can
        // come only from the refresh at start.
        UserEntity user = new UserEntity();
        user.setUserId("10001");
        user.setNickName("旧名字");
        UserManager.saveUser(user);
        main = LoginTest.myPage();
        AppRun.waitFor(() -> "小鹿".equals(UserManager.getUser().getNickName()) && UserManager.getBalanceInfo() != null);
    }

    @Test
    public void theStartRefreshesTheUserAndTheMyPageShowsThemAndOpensTheirScreens() throws Exception {
        // getBlance is the getter as named; the refreshed balance is 800.
        assertEquals("800", UserManager.getBalanceInfo().getBlance());
        assertEquals("小鹿", LoginTest.myPageName(main));
        AppRun.waitFor(() -> AppRun.texts(main.findViewById(R.id.vp_main))
                .containsAll(Arrays.asList("小鹿", "ID：10001", "余额：800币")));
        // Each account-center row must start its screen in the my package. getNextStartedActivity
        // returns the intents in order, so each click is checked before the next.
        int[] buttons = {R.id.rl_account_center_coin_recharge, R.id.rl_account_center_recharge_records,
                R.id.rl_account_center_consumption_records};
        String[] screens = {"RechargeActivity", "RechargeRecordsActivity", "ConsumptionRecordsActivity"};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals("com.quaberia.ace.ui.activity.my." + screens[i],
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void renameRefusesEmptyAndSpacedNamesAndShowsAGoodOne() throws Exception {
        main.findViewById(R.id.img_my_fragment_edit_data).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.et_rename_dialog);
        // Each refused name must toast its reason. The same dialog stays usable for the next
        // attempt.
        for (String[] refusal : new String[][]{{"", "昵称不能为空"}, {"小 鹿", "昵称不能包含空格"}}) {
            input.setText(refusal[0]);
            dialog.findViewById(R.id.btn_rename_dialog_sure).performClick();
            assertEquals(refusal[1], ShadowToast.getTextOfLatestToast());
        }
        input.setText("鹿鹿");
        dialog.findViewById(R.id.btn_rename_dialog_sure).performClick();
        // The dialog closes asynchronously, so the wait comes before checking that the page, the
        // stored user and the server record all hold the new name.
        AppRun.waitFor(() -> !dialog.isShowing());
        assertEquals("鹿鹿", ((TextView) main.findViewById(R.id.tv_my_fragment_name)).getText().toString());
        assertEquals("鹿鹿", UserManager.getUser().getNickName());
        assertEquals("鹿鹿", state.find("users", "userId", "10001").getString("nickName"));
    }

    @Test
    public void aPickedPhotoFramedAndUploadedBecomesThePortrait() throws Exception {
        main.findViewById(R.id.img_my_fragment_portrait).performClick();
        // The portrait tap starts an ACTION_PICK intent, which is answered with the file URI of a
        // real image.
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = File.createTempFile("photo", ".png");
        // A 400x300 PNG gives the editor an image that is wider than it is tall to place in its
        // square frame.
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        PhotoEditActivity edit = (PhotoEditActivity) AppRun.next(main);
        ImageView image = edit.findViewById(R.id.photo_edit_Image);
        AppRun.waitFor(() -> image.getDrawable() != null);
        // dragged far to the left, the picture stops with its right edge on the frame's
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Down at x 300, then move and up at x 0, all at y 200, make a 300 pixel drag to the
            // left.
            image.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? 300 : 0, 200, 0));
        }
        float[] matrix = new float[9];
        image.getImageMatrix().getValues(matrix);
        int frameWidth = edit.findViewById(R.id.photo_edit_square).getWidth();
        // With scale matrix[0] and translation matrix[2], the image's right edge lies at
        // translation plus width times scale. That edge must equal the frame width within half a
        // pixel. For example, a 400-wide drawable at scale 1.5 in a 450 frame needs a translation
        // of -150.
        assertEquals(frameWidth - image.getDrawable().getIntrinsicWidth() * matrix[0], matrix[2], 0.5);
        edit.findViewById(R.id.photo_edit_submit_btn).performClick();
        AppRun.waitFor(edit::isFinishing);
        // After the editor finishes, the server's new profile URL must match the one in the stored
        // user.
        String url = state.find("users", "userId", "10001").getString("profile");
        assertEquals(url, UserManager.getUser().getProfile());
        // The served file is fetched and decoded. Its size must be a square of the frame's width
        // in view pixels.
        byte[] served = new URL(url).openStream().readAllBytes();
        Bitmap portrait = BitmapFactory.decodeByteArray(served, 0, served.length);
        assertEquals(frameWidth + "x" + frameWidth, portrait.getWidth() + "x" + portrait.getHeight());
        LoginTest.myPageName(main);
        // The tag is compared with the uploaded URL after the resume has refreshed the page.
        assertEquals(url, main.findViewById(R.id.img_my_fragment_portrait).getTag());
    }
}
