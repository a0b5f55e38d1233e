/*
 * Holds the banner entries of a server reply together with the status fields inherited from
 * BaseResult. Each AdEntity carries an addres, an image URL and a title through plain getters and
 * setters.
 */
package com.quaberia.ace.net.parser;

import java.util.ArrayList;

/**
 * 广告Banner
 */
public class BannerResult extends BaseResult {

    /**
     * Starts as an empty list, so getAd returns a non-null list unless setAd is given null; setAd
     * stores the given list itself, not a copy.
     */
    private ArrayList<AdEntity> ad = new ArrayList<AdEntity>();

    public ArrayList<AdEntity> getAd() {
        return ad;
    }

    public void setAd(ArrayList<AdEntity> ad) {
        this.ad = ad;
    }

    public static class AdEntity {

        private String addres;
        private String imgUrl;
        private String title;
        public String getAddres() {
                return addres;
        }

        public String getImgUrl() {
                return imgUrl;
        }

        public String getTitle() {
                return title;
        }

        public void setAddres(String addres) {
                this.addres = addres;
        }

        public void setImgUrl(String  imgUrl) {
                this.imgUrl = imgUrl;
        }

        public void setTitle(String title) {
                this.title = title;
        }
    }

}
