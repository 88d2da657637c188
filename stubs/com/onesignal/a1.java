// Stand-in for OneSignal's notification payload: f is the launch URL, e the additional data.
package com.onesignal;

import org.json.JSONObject;

public class a1 {
    public final String f;
    public final JSONObject e;

    public a1(String launchUrl, JSONObject additionalData) {
        this.f = launchUrl;
        this.e = additionalData;
    }
}
