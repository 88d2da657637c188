// Stand-in for OneSignal's notification payload: the launch URL and the additional data.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public final String launchURL;
    public final JSONObject additionalData;

    public OSNotificationPayload(String launchURL, JSONObject additionalData) {
        this.launchURL = launchURL;
        this.additionalData = additionalData;
    }
}
