// Stand-in for AdMob's video controller: the stand-in's ads have no video.
package com.google.android.gms.ads;

public class t {
    public boolean a() {
        return false;
    }

    public void b(a callbacks) {
    }

    /** Video life-cycle callbacks. */
    public static class a {
        public void a() {
        }
    }
}
