/*
 * A plain holder filled by Gson from the ads reply. It has no setters, so a missing JSON key
 * leaves an int at 0 and an id at null; a missing status therefore reads as "show".
 */
package com.zalvivia.lyricalvideomaker.india.model;

/**
 * One ad config from the server: status 0 shows an ad; adType 0 AdMob with Facebook fallback,
 * 1 AdMob only, 2 Facebook only.
 */
public class AdItem {
    private int status;
    private int adType;
    private String admobId;
    private String facebookId;

    public int getStatus() {
        return status;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdmobId() {
        return admobId;
    }

    public String getFacebookId() {
        return facebookId;
    }
}
