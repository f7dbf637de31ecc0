// Stand-in for Google's mobile ads listener (com.google.android.gms.ads.AdListener): onAdLoaded()
// is the callback that InterstitialAd runs once its ad has loaded, onAdFailedToLoad the one it runs
// when the ad cannot load.
package com.google.android.gms.ads;

/**
 * Lacks onAdOpened and onAdClosed, which the library class has.
 */
public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
