// Stand-in for OneSignal's opened-notification result: a.a is the notification.
package com.onesignal;

public class z0 {
    public final b a;

    z0(a1 notification) {
        this.a = new b(notification);
    }

    public static class b {
        public final a1 a;

        b(a1 notification) {
            this.a = notification;
        }
    }
}
