// Stand-in for the OneSignal push service: startInit(context) gives the builder, init() starts it
// and keeps its opened-notification handler. No push server is reached; openNotification hands a
// tapped notification to the kept handler, as the service does.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    private static NotificationOpenedHandler openedHandler;

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static void openNotification(OSNotificationPayload payload) {
        if (openedHandler != null) {
            openedHandler.notificationOpened(new OSNotificationOpenResult(payload));
        }
    }

    public enum OSInFocusDisplayOption {
        Notification
    }

    /** Told when the user opens a notification. */
    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static class Builder {
        private NotificationOpenedHandler handler;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.handler = handler;
            return this;
        }

        /**
         * Ignored here, unlike OneSignal.
         */
        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        /**
         * Only keeps the handler; unlike OneSignal, no device is registered.
         */
        public void init() {
            openedHandler = handler;
        }
    }
}
