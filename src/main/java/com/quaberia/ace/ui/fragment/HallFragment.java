/*
 * Builds the hall list and its adapter when the view is created, then reloads them from
 * HallRequests.getHotList in every onResume, so returning from a room refreshes the list. Each
 * adapter item is a map with the room under "roomInfo" and its anchor under "userInfo". A tap
 * copies both into RoomParams and a LiveInfo for the browsing history before the live screen
 * starts.
 */
package com.quaberia.ace.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quaberia.ace.R;
import com.quaberia.ace.common.RoomParams;
import com.quaberia.ace.data.BrowsingHistory;
import com.quaberia.ace.data.cell.LiveInfo;
import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.HotResult;
import com.quaberia.ace.net.service.HallRequests;
import com.quaberia.ace.ui.activity.SearchActivity;
import com.quaberia.ace.ui.activity.live.LiveActivity;
import com.quaberia.ace.ui.adapter.HotAnchorsAdapter;

import java.util.Map;

/**
 * The main screen's hall page: the rooms live now, asked for each time the page shows. Tapping one
 * keeps it in RoomParams, records its anchor in the browsing history and opens the room; the
 * title's search button opens the search.
 */
public class HallFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * Created in onCreateView, which runs before onResume, so the request callbacks and taps find
     * it.
     */
    private HotAnchorsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hall_layout, container, false);
        ListView listView = (ListView) view.findViewById(R.id.lv_anchors_list);
        adapter = new HotAnchorsAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        view.findViewById(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        HallRequests.getHotList(getActivity(), new ResultCallback<HotResult>() {
            @Override
            public void onSuccess(HotResult result) {
                // shown when the list is empty
                adapter.showEmpty(true);
                // The adapter receives rooms and users as two lists, and onItemClick later reads
                // each row as one map holding both.
                adapter.setData(result.getDataList(), result.getUserList());
            }

            @Override
            public void onFailure(HotResult result) {
                // A failed load only changes the empty flag and redraws, so data from an earlier
                // successful load is not replaced.
                adapter.showEmpty(false);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap while the adapter is in its empty state is ignored, because the code below expects
        // the row to hold a room and an anchor.
        if (adapter.isEmptyState()) {
            return;
        }
        Map<String, Object> item = adapter.getItemData(position);
        HotResult.Data room = (HotResult.Data) item.get("roomInfo");
        HotResult.User anchor = (HotResult.User) item.get("userInfo");
        // The Intent below carries no extras, so the room id, anchor details and member count
        // reach the live screen only through RoomParams, which is why this runs before
        // startActivity.
        RoomParams.set(room.getShowId(), anchor.getUserId(), anchor.getNickName(), anchor.getProfile(),
                room.getMemberCnt(), anchor.getShowImg());
        LiveInfo info = new LiveInfo();
        info.userId = anchor.getUserId();
        info.nickName = anchor.getNickName();
        info.profile = anchor.getProfile();
        info.signature = anchor.getSignature();
        // Only the anchor's user fields go into the history and the room is not kept, which is why
        // the history screen opens user cards rather than rooms.
        BrowsingHistory.record(info);
        startActivity(new Intent(getActivity(), LiveActivity.class));
    }
}
