/*
 * Screen that shows the asset a1.pdf with a banner ad and an interstitial. onCreate loads the
 * banner and starts the interstitial request. The PDF is loaded in openPdf rather than in
 * onCreate, and the interstitial listener calls openPdf on success or failure, so the document
 * appears only after the ad request finishes.
 */
package com.dev.mox.prod4;

import android.os.Bundle;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class a1 extends android.support.v7.app.AppCompatActivity{
    private AdView adView;
    InterstitialAd interstitial;

       @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_a1);

            adView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
            // Uses the banner's AdRequest, and the ad unit ID comes from the inte string resource.
            interstitial = new InterstitialAd(a1.this);
            interstitial.setAdUnitId(getString(R.string.inte));
            interstitial.loadAd(adRequest);
            adView.loadAd(adRequest);
            // openPdf is called from this listener's onAdLoaded() once the ad loads, or from
            // onAdFailedToLoad.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    openPdf();
                }
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    openPdf();
                }
            });
        }
    private void openPdf() {
        // show runs only when isLoaded() returns true. The PDF loads either way.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
        // fromAsset reads a1.pdf from the app's assets, and load renders it into the layout's
        // pdfView.
        final com.github.barteksc.pdfviewer.PDFView pdfView = (PDFView)findViewById(R.id.pdfView);
        pdfView.fromAsset("a1.pdf")
                .load();

    }
    }
