// Stand-in for Google's mobile ads interstitial (com.google.android.gms.ads.InterstitialAd): an ad
// service that is not rebuilt here. loadAd ends as a loaded ad would: it posts the listener's k() to
// the main thread, after which a() reports the ad loaded. show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.k();
                }
            }
        });
    }

    public boolean a() {
        return loaded;
    }

    public void show() {
    }
}
