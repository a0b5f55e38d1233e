/*
 * Adapter for one page of the gift grid. It holds the full gift list together with the page's
 * start offset and size, and binds each cell's GiftCheckButton to the gift at offset plus
 * position.
 */
package com.quaberia.ace.widget.live.gift;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quaberia.ace.R;
import com.quaberia.ace.net.parser.GiftListResult;
import com.quaberia.libs.ui.adapter.BaseListAdapter;

import java.util.List;

public class GiftGridAdapter extends BaseListAdapter {
    private static final int PAGE_SIZE = 10;
    private Context context;
    private List<GiftListResult.GiftListEntity> gifts;
    private int offset;
    private int count;

    public GiftGridAdapter(Context context, int offset, int count, List<GiftListResult.GiftListEntity> gifts) {
        super();
        this.context = context;
        this.offset = offset;
        this.count = count;
        this.gifts = gifts;
    }

    @Override
    public int getCount() {
        // Returns the page size, not the size of the full list, so each grid shows only its own
        // gifts.
        return count;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reused cells keep their GiftCheckButton and are only rebound.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.layout_gift_check_button, null);
        }
        GiftCheckButton giftCheckButton = (GiftCheckButton) convertView.findViewById(R.id.gift_button);
        if (position < count) {
            // Example: on the third page the offset is 20, so position 2 binds gifts.get(22).
            giftCheckButton.bindGift(gifts.get(offset + position));
        }
        return convertView;
    }
}
