// Stand-in for the OneSignal push service: o1(context) gives the builder, b() starts it and keeps
// its opened-notification handler. No push server is reached; openNotification hands a tapped
// notification to the kept handler, as the service does.
package com.onesignal;

import android.content.Context;

public class s1 {
    private static z openedHandler;

    public static p o1(Context context) {
        return new p();
    }

    public static void openNotification(a1 notification) {
        if (openedHandler != null) {
            openedHandler.a(new z0(notification));
        }
    }

    public enum b0 {
        Notification
    }

    /** Told when the user opens a notification. */
    public interface z {
        void a(z0 result);
    }

    public static class p {
        private z handler;

        public p c(z handler) {
            this.handler = handler;
            return this;
        }

        public p a(b0 displayOption) {
            return this;
        }

        public p d(boolean unsubscribeWhenDisabled) {
            return this;
        }

        public void b() {
            openedHandler = handler;
        }
    }
}
