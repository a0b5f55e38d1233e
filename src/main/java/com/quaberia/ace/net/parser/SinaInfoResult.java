/*
 * Holds the Weibo user's numeric id, name and avatar address; it is not a BaseResult, so it has no
 * status fields. id is a long, so a missing id reads as 0.
 */
package com.quaberia.ace.net.parser;

/**
 * 微博用户信息
 */
public class SinaInfoResult {

    private long id;
    private String name;
    private String profile_image_url;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }
}
