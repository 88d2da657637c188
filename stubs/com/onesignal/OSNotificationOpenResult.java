// Stand-in for OneSignal's opened-notification result: notification.payload is what was sent.
package com.onesignal;

public class OSNotificationOpenResult {
    public final OSNotification notification;

    OSNotificationOpenResult(OSNotificationPayload payload) {
        this.notification = new OSNotification(payload);
    }
}
