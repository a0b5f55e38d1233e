/*
 * Exercises request helpers that talk to the server without a screen of their own: banners keep
 * the server's order, a bound mobile number reaches the shared server's "mobiles" list, and a 500
 * answer whose body breaks off ends as a failure. Every call reports to an Answers callback. Each
 * test waits until exactly one entry is in said, which fills on success and on failure alike, so
 * the wait ends either way.
 */
package com.quaberia.ace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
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
        /**
         * Only successes land here, so results.get(0) is read only after the answer proved to be a
         * success.
         */
        final List<T> results = new ArrayList<T>();
        /**
         * Gets one entry per answer of either kind, which is why its size is what the tests wait
         * on.
         */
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
        // The broken-answer test sends the same number to its own socket, never to the shared
        // server, so this list holds exactly one entry.
        assertEquals(Arrays.asList("13800138000"), state.list("mobiles"));
    }

    /**
     * A server on this machine whose error answer breaks off after a few bytes of its body.
     */
    @Test
    public void anErrorAnswerThatBreaksOffEndsTheCallAsAFailure() throws Exception {
        MainActivity main = AppRun.launch(MainActivity.class);
        // Kept so the finally block can point later calls back at the shared server.
        String base = System.getProperty("ace.api.base");
        // Port 0 lets the system pick a free port. The backlog of 1 and the loopback address allow
        // a single local client.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Serves exactly one connection, then closes it when the try-with-resources block
            // ends.
            new Thread(() -> {
                try (Socket client = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), "UTF-8"));
                    int length = 0;
                    // Header lines are read up to the blank line that ends them. For example,
                    // "Content-Length: 42" becomes " 42" after the 15-character prefix, and then
                    // 42 after trim.
                    for (String line = in.readLine(); !line.isEmpty(); line = in.readLine()) {
                        if (line.toLowerCase().startsWith("content-length:")) {
                            length = Integer.parseInt(line.substring(15).trim());
                        }
                    }
                    // Consumes the request body, so the reply goes out only after the whole
                    // request has been read.
                    in.skip(length);
                    // The header promises 100 body bytes, but only six are sent before the socket
                    // closes, so the client sees the body end early.
                    client.getOutputStream().write("HTTP/1.1 500 Server Error\r\nContent-Length: 100\r\n\r\nbroken".getBytes("UTF-8"));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }).start();
            // The bind call below is expected to take its base address from this property, which
            // now points at the local socket.
            System.setProperty("ace.api.base", "http://127.0.0.1:" + server.getLocalPort() + "/");
            Answers<BaseResult> answers = new Answers<BaseResult>();
            SystemRequests.bindMobileNo(main, "13800138000", answers);
            AppRun.waitFor(() -> answers.said.size() == 1);
            // Only the absence of "ok" is checked, because the failure message carries whatever
            // error text the answer gives.
            assertFalse(answers.said.contains("ok"));
        } finally {
            System.setProperty("ace.api.base", base);
        }
    }
}
