package com.quaberia.ace.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 充值记录列表项控件
 */
class RechargeRecordsHolder {

    /**
     * Child views of one record row, found once when the row is inflated.
     */
    public LinearLayout titleLayout;
    public TextView timeView;
    public TextView getTextView;
    public TextView giftNumView;
    public TextView giftNameView;
    public TextView payNumView;

    final RechargeRecordsAdapter owner;

    RechargeRecordsHolder(RechargeRecordsAdapter owner){
        this.owner = owner;
    }

}
