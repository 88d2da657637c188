// Stand-in for AdMob's ad listener: F(errorCode) is told when a load fails.
package com.google.android.gms.ads;

public class c_2 {
    public void F(int errorCode) {
    }
}
