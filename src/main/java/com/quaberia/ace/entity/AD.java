/*
 * Plain data holder for one advertisement: a title, an image location, a destination address and a
 * visit type. Each field is a String that is set and read through accessors with no validation, so
 * any of them may be null.
 */
package com.quaberia.ace.entity;

/**
 * Function:广告
 */
public class AD {
    private String title;//标题
    private String imgUrl;//图片地址
    private String addres;//跳转地址
    private String visitType;//跳转类型

    public String getAddres() {
        return addres;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setAddres(String addres) {
        this.addres = addres;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
