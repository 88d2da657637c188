// Stand-in for AdMob's ad request and its builder.
package com.google.android.gms.ads;

public class e_2 {
    public static class a {
        public e_2 d() {
            return new e_2();
        }
    }
}
