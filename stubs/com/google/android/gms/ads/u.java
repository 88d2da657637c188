// Stand-in for AdMob's video options and their builder.
package com.google.android.gms.ads;

public class u {
    public static class a {
        public a b(boolean startMuted) {
            return this;
        }

        public u a() {
            return new u();
        }
    }
}
