package com.quaberia.ace.net.parser;

/**
 * 礼物列表
 */
public class GiftListResult extends BaseResult {

    /**
     * One gift: its picture and name, and its price in coins.
     */
    public static class GiftListEntity {
        private String id;
        private String name;
        private String pic;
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
