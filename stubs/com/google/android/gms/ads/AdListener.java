// Stand-in for AdMob's ad listener: onAdFailedToLoad(errorCode) is told when a load fails.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
