/*
 * Checks what an app start does with the server's system info, and how the launch and main screens
 * behave. One server State is set up before any test and carries a boot picture and gift version
 * 7, so every app start here sees them. Each splash test first waits until the picture has been
 * stored, which means the start-up fetch has finished.
 */
package com.quaberia.ace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.quaberia.ace.common.GiftVersionStore;
import com.quaberia.ace.common.PreferenceUtils;
import com.quaberia.ace.stub.State;
import com.quaberia.ace.ui.activity.MainActivity;
import com.quaberia.ace.ui.activity.launch.LaunchActivity;
import com.quaberia.ace.widget.tabbar.TabRadioButton;
import com.quaberia.libs.common.PrefKeys;
import com.quaberia.libs.common.PrefsUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static final String BOOT_PICTURE = "http://pictures.example/boot.png";

    /**
     * The server names a boot picture and gift version 7; each test's app start asks for them.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        State state = AppRun.servers();
        // The server data is changed in place here, before any test's app start; otherwise the
        // first start would fetch system info without these values.
        state.data.getJSONObject("system").put("bootPic", BOOT_PICTURE);
        state.data.getJSONObject("system").put("giftVer", "7");
    }

    private static void waitForSystemInfo() throws Exception {
        // The default "" never equals the picture address, so the wait ends only once start-up has
        // stored the server's value.
        AppRun.waitFor(() -> BOOT_PICTURE.equals(PreferenceUtils.get(PrefKeys.bootPic, "")));
    }

    @Test
    public void startKeepsTheServersBootPictureAndTheGiftsOfItsVersion() throws Exception {
        waitForSystemInfo();
        // The version is stored as the string "7" under the literal key "gift_ver". Reading the
        // list only after that ties the checked gift to version 7.
        AppRun.waitFor(() -> "7".equals(PreferenceUtils.get("gift_ver", "")));
        assertEquals("玫瑰", GiftVersionStore.getGiftList().get(0).getName());
    }

    @Test
    public void splashWithoutBootPictureOpensTheMainScreenAtOnce() throws Exception {
        waitForSystemInfo();
        // The picture is removed only after the wait, so the start-up write cannot put it back
        // before the splash screen starts.
        PrefsUtils.remove(AceApplication.getAceApplication(), PrefKeys.bootPic);
        LaunchActivity launch = AppRun.launch(LaunchActivity.class);
        assertTrue(launch.isFinishing());
        assertTrue(AppRun.next(launch) instanceof MainActivity);
    }

    @Test
    public void splashShowsTheBootPictureForTwoSeconds() throws Exception {
        waitForSystemInfo();
        LaunchActivity launch = AppRun.launch(LaunchActivity.class);
        assertEquals(View.VISIBLE, launch.findViewById(R.id.rl_bg_splash).getVisibility());
        // The screen is still open right after launch, which shows the picture is held rather than
        // skipped.
        assertTrue(!launch.isFinishing());
        // Advances the paused main looper by 2100 ms and runs what was posted within that span.
        // The extra 100 ms covers a delay of exactly 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(launch.isFinishing());
        assertTrue(AppRun.next(launch) instanceof MainActivity);
    }

    @Test
    public void tabsSwitchBetweenHallAndMyPages() {
        MainActivity main = AppRun.launch(MainActivity.class);
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_main);
        TabRadioButton hall = (TabRadioButton) main.findViewById(R.id.rd_hall);
        TabRadioButton my = (TabRadioButton) main.findViewById(R.id.rd_my);
        assertTrue(hall.isChecked());
        assertEquals(0, pager.getCurrentItem());
        // The click goes to rb_container inside the tab button. Hall is pager page 0 and my is
        // page 1.
        my.findViewById(R.id.rb_container).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(my.isChecked() && !hall.isChecked());
        hall.findViewById(R.id.rb_container).performClick();
        assertEquals(0, pager.getCurrentItem());
    }
}
