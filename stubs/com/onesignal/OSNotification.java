// Stand-in for OneSignal's notification: payload is its content.
package com.onesignal;

public class OSNotification {
    public final OSNotificationPayload payload;

    OSNotification(OSNotificationPayload payload) {
        this.payload = payload;
    }
}
