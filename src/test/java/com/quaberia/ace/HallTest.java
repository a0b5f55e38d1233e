/*
 * Checks the main screen's hall list against the servers' seeded shows: a filled list of live
 * rooms, then the empty text when no show is live or the request fails. Each test gets fresh
 * servers and state from AppRun.servers before the activity is built, and reads the list only
 * after the adapter leaves its empty state.
 */
package com.quaberia.ace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.quaberia.ace.net.parser.HotResult;
import com.quaberia.ace.stub.State;
import com.quaberia.ace.ui.activity.MainActivity;
import com.quaberia.ace.ui.adapter.HotAnchorsAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/**
 * The main screen's hall page.
 */
@RunWith(RobolectricTestRunner.class)
public class HallTest {

    private State state;

    @Before
    public void startServers() throws Exception {
        // The state is kept so a test can change the shows before the activity makes its first
        // request.
        state = AppRun.servers();
    }

    @Test
    public void hallListsTheLiveRooms() throws Exception {
        ListView list = (ListView) AppRun.launch(MainActivity.class).findViewById(R.id.lv_anchors_list);
        HotAnchorsAdapter adapter = (HotAnchorsAdapter) list.getAdapter();
        AppRun.waitFor(() -> !adapter.isEmptyState());
        // the seed's live shows 10001 and 10003; 10002 is not live
        assertEquals(2, adapter.getCount());
        assertEquals(Arrays.asList("小鹿", "0人在看 · 北京-朝阳", "晚八点唱歌"), AppRun.texts(list));
        assertEquals("周末聊聊天", ((HotResult.Data) adapter.getItemData(1).get("roomInfo")).getTitle());
        // Index 2 is past the two items and gives null rather than throwing.
        assertNull(adapter.getItemData(2));
    }

    @Test
    public void noRoomsShowTheNoLiveStateAndAFailedRequestTheNoNetworkState() throws Exception {
        // Marks every seeded show as not live before the activity is built, so the first request
        // returns none.
        for (int i = 0; i < state.list("shows").size(); i++) {
            state.list("shows").getJSONObject(i).put("live", false);
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ListView list = (ListView) main.get().findViewById(R.id.lv_anchors_list);
        AppRun.waitFor(() -> AppRun.texts(list).equals(Arrays.asList("暂时没有直播!")));

        // Points ace.api.base at port 1 on the loopback address, where the test expects no server,
        // so the next hall request fails; the finally block restores the old value for later
        // tests.
        String base = System.getProperty("ace.api.base");
        System.setProperty("ace.api.base", "http://127.0.0.1:1/");
        try {
            // Pausing and then resuming makes the hall request its list again.
            main.pause().resume();
            AppRun.waitFor(() -> AppRun.texts(list).equals(Arrays.asList(main.get().getString(R.string.no_internet_message))));
        } finally {
            System.setProperty("ace.api.base", base);
        }
        assertTrue(((HotAnchorsAdapter) list.getAdapter()).isEmptyState());
    }
}
