// Stand-in for Google's mobile ads banner (com.google.android.gms.ads.AdView): an ad service that
// is not rebuilt here. A plain View that the layouts inflate; loadAd shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Needs no ad size or unit id, unlike the library, which requires both before loadAd.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
