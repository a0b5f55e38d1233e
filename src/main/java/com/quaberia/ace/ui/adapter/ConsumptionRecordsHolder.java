/*
 * Holds the child views of one consumption record row, so ConsumptionRecordsAdapter finds them
 * once per inflated row and reuses them through the row's tag.
 */
package com.quaberia.ace.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 消费记录列表项控件
 */
class ConsumptionRecordsHolder {

    /**
     * Child views of one record row, found once when the row is inflated.
     */
    public LinearLayout titleLayout;
    public TextView timeView;
    public TextView getTextView;
    public TextView giftNumView;
    public TextView giftNameView;
    public TextView payNumView;

    /**
     * The adapter that created this holder, set once in the constructor.
     */
    final ConsumptionRecordsAdapter owner;

    ConsumptionRecordsHolder(ConsumptionRecordsAdapter owner){
        this.owner = owner;
    }

}
