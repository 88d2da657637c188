// Stand-in for AdMob's video options and their builder.
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        /**
         * The flag is ignored here.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
