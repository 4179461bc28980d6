/*
 * Plain data holder for a shorter app entry with name_all, ico, url and time strings, each behind
 * a getter and setter; these four names match fields in AppDetailsEntity, so the same JSON keys
 * fill both.
 */
package com.app.taoappvip.service.domain;

public class AppTopEntity {
    private String name_all;
    private String ico;
    private String url;
    private String time;

    public String getName_all() {
        return name_all;
    }

    public void setName_all(String name_all) {
        this.name_all = name_all;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
