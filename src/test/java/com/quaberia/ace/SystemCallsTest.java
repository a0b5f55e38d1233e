package com.quaberia.ace;

import static org.junit.Assert.assertEquals;

import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.BannerResult;
import com.quaberia.ace.net.parser.BaseResult;
import com.quaberia.ace.net.service.BannerRequests;
import com.quaberia.ace.net.service.SystemRequests;
import com.quaberia.ace.stub.State;
import com.quaberia.ace.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The calls the app offers with no screen of their own.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemCallsTest {

    private static State state;

    @BeforeClass
    public static void startServers() throws Exception {
        state = AppRun.servers();
    }

    /**
     * Collects what each answer says: the error message, or "ok".
     */
    private static class Answers<T extends BaseResult> extends ResultCallback<T> {
        final List<T> results = new ArrayList<T>();
        final List<String> said = new ArrayList<String>();

        @Override
        public void onSuccess(T result) {
            results.add(result);
            said.add("ok");
        }

        @Override
        public void onFailure(T result) {
            said.add(result.getErrMsg());
        }
    }

    @Test
    public void bannersComeInTheServersOrder() throws Exception {
        Answers<BannerResult> answers = new Answers<BannerResult>();
        BannerRequests.getBanner(AppRun.launch(MainActivity.class), answers);
        AppRun.waitFor(() -> answers.said.size() == 1);
        List<BannerResult.AdEntity> ads = answers.results.get(0).getAd();
        assertEquals(2, ads.size());
        assertEquals("新人主播周", ads.get(0).getTitle());
        assertEquals("http://www.app.example/event/recharge", ads.get(1).getAddres());
    }

    @Test
    public void aMobileNumberReachesTheServerAndItsAnswerComesBack() throws Exception {
        Answers<BaseResult> answers = new Answers<BaseResult>();
        SystemRequests.bindMobileNo(AppRun.launch(MainActivity.class), "13800138000", answers);
        AppRun.waitFor(() -> answers.said.size() == 1);
        assertEquals("[ok]", answers.said.toString());
        assertEquals(Arrays.asList("13800138000"), state.list("mobiles"));
    }
}
