/*
 * Receives the outcome of loading the recharge goods: onSuccess with the goods list, or onFailed
 * with nothing.
 */
package com.quaberia.ace.ui.activity.my;

import com.quaberia.ace.net.parser.GoodListResult.GoodListEntity;

import java.util.List;

/**
 * A recharge page that RechargeActivity hands the goods to.
 */
public interface GoodsListCallback {

    void onSuccess(List<GoodListEntity> goods);

    void onFailed();
}
