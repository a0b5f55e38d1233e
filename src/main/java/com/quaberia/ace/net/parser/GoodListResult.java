/*
 * Parsed goods-list answer: a list of goods filled through the setters by JSON mapping.
 */
package com.quaberia.ace.net.parser;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */
public class GoodListResult extends BaseResult {

    /**
     * Starts empty, so an answer without goodList still yields a list to iterate rather than null.
     */
    private List<GoodListEntity> goodList = new ArrayList<GoodListEntity>();

    public List<GoodListEntity> getGoodList() {
        return goodList;
    }

    public void setGoodList(List<GoodListEntity> goodList) {
        this.goodList = goodList;
    }

    /**
     * One good: type "1" is a coin package, sold for rmbPrice yuan and worth coinPrice coins.
     */
    public static class GoodListEntity {
        private String id;
        private String type;
        /**
         * Both prices are ints, so only whole amounts fit and a price missing from the answer
         * reads as 0.
         */
        private int coinPrice;
        private int rmbPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getCoinPrice() {
            return coinPrice;
        }

        public void setCoinPrice(int coinPrice) {
            this.coinPrice = coinPrice;
        }

        public int getRmbPrice() {
            return rmbPrice;
        }

        public void setRmbPrice(int rmbPrice) {
            this.rmbPrice = rmbPrice;
        }
    }
}
