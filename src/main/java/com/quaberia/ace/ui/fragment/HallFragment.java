package com.quaberia.ace.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.quaberia.ace.R;
import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.HotResult;
import com.quaberia.ace.net.service.HallRequests;
import com.quaberia.ace.ui.adapter.HotAnchorsAdapter;

/**
 * The main screen's hall page: the rooms live now, asked for each time the page shows.
 */
public class HallFragment extends BaseFragment {

    private HotAnchorsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hall_layout, container, false);
        ListView listView = (ListView) view.findViewById(R.id.lv_anchors_list);
        adapter = new HotAnchorsAdapter(getActivity());
        listView.setAdapter(adapter);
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
                adapter.setData(result.getDataList(), result.getUserList());
            }

            @Override
            public void onFailure(HotResult result) {
                adapter.showEmpty(false);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
