/*
 * Parsed gift-list answer: a list of gifts filled through the setters by JSON mapping.
 */
package com.quaberia.ace.net.parser;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物列表
 */
public class GiftListResult extends BaseResult {

    /**
     * Starts empty, so an answer without giftList still yields a list to iterate rather than null.
     */
    private List<GiftListEntity> giftList = new ArrayList<GiftListEntity>();

    /**
     * Returns the held list itself; changes to it change this result.
     */
    public List<GiftListEntity> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftListEntity> giftList) {
        this.giftList = giftList;
    }

    /**
     * One gift: its picture and name, and its price in coins.
     */
    public static class GiftListEntity {
        private String id;
        private String name;
        private String pic;
        /**
         * An int, so a gift whose price is missing from the answer reads as 0.
         */
        private int sendPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getSendPrice() {
            return sendPrice;
        }

        public void setSendPrice(int sendPrice) {
            this.sendPrice = sendPrice;
        }
    }
}
