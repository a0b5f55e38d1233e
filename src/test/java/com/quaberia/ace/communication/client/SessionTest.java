/*
 * A local ServerSocket takes the place of the IM server, and its address is given to the app as
 * ip/port JSON in ace.im.server. The heartbeat period is cut to 50 ms, the session is started, and
 * the test reads newline-separated JSON messages. Messages with requestKey 001-001 are counted as
 * beats. The rest must match the six MessageSender calls in call order. After stop(), the test
 * reads to end of stream, and any line still arriving must be a beat.
 */
package com.quaberia.ace.communication.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quaberia.ace.core.message.MessageSender;
import com.quaberia.ace.core.message.SessionManager;
import com.quaberia.ace.data.cell.MsgLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    /**
     * The session connects where ace.im.server says, each sender's message arrives as one JSON line
     * in the order sent, heartbeats come while it is open, and stop() closes the connection.
     */
    @Test
    public void sessionCarriesEachSendersMessageBeatsAndStops() throws Exception {
        String setting = System.getProperty("ace.im.server");
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            // The port is written as a JSON string, as in "port":"51234".
            System.setProperty("ace.im.server", "{\"ip\":\"127.0.0.1\",\"port\":\"" + server.getLocalPort() + "\"}");
            // With a 50 ms period, two beats come quickly. The static value is not restored here.
            ClientSession.heartBeatPeriod = 50;
            SessionManager.getInstance().start();
            // Accept and read give up after 5 s with an exception, so a session that never
            // connects or never closes fails the test instead of hanging it.
            server.setSoTimeout(5000);
            Socket socket = server.accept();
            socket.setSoTimeout(5000);
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
            MsgLog log = new MsgLog();
            log.sendNumber = "10002";
            log.receiveNumber = "10001";
            log.showId = "10001";
            log.msgContent = "你好";
            MessageSender.sendLog(log);
            MessageSender.sendEnterShow("10002", "10001");
            MessageSender.sendKick("10001", "10002", "10001");
            MessageSender.sendGift("10002", "10001", "10001", "2", "3");
            MessageSender.sendShowCount("10001", "", "1");
            MessageSender.sendExitShow("10002", "10001");
            List<JSONObject> sent = new ArrayList<JSONObject>();
            int beats = 0;
            // Beats can fall anywhere between the sent messages, so reading goes on until six
            // non-beat messages and at least two beats have arrived.
            while (sent.size() < 6 || beats < 2) {
                JSONObject message = JSON.parseObject(in.readLine());
                if ("001-001".equals(message.getJSONObject("sumy").getString("requestKey"))) {
                    beats++;
                } else {
                    sent.add(message);
                }
            }
            // The keys are paired by position with the send calls: sendLog, sendEnterShow,
            // sendKick, sendGift, sendShowCount, sendExitShow.
            String[] keys = {"002-009", "002-001", "002-007", "002-010", "002-013", "002-006"};
            for (int i = 0; i < keys.length; i++) {
                assertEquals(keys[i], sent.get(i).getJSONObject("sumy").getString("requestKey"));
            }
            assertEquals("你好", sent.get(0).getJSONObject("body").getString("txt"));
            assertEquals("10001", sent.get(0).getJSONObject("sumy").getString("showId"));
            assertEquals("3", sent.get(3).getJSONObject("body").getString("cnt"));
            // The empty second argument of sendShowCount is expected to appear on the wire as
            // senderId "-1".
            assertEquals("-1", sent.get(4).getJSONObject("sumy").getString("senderId"));

            SessionManager.getInstance().stop();
            String line;
            // readLine gives null only once the session has closed the connection. A beat already
            // on its way may come first.
            while ((line = in.readLine()) != null) {
                assertTrue(line.contains("001-001"));
            }
        } finally {
            if (setting != null) {
                System.setProperty("ace.im.server", setting);
            } else {
                System.clearProperty("ace.im.server");
            }
        }
    }
}
