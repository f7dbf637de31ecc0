/*
 * Screen that shows the asset a7.pdf with a banner ad and an interstitial. onCreate loads the
 * banner and starts the interstitial request. The PDF is loaded in openPdf rather than in
 * onCreate, and the listener calls openPdf on success or failure, so the document appears only
 * after the ad request finishes.
 */
package com.dev.mox.prod4;

import android.os.Bundle;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class a7 extends android.support.v7.app.AppCompatActivity{
    private AdView adView;
    InterstitialAd interstitial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a7);

        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        // Uses the banner's AdRequest, and the ad unit ID comes from the inte string resource.
        interstitial = new InterstitialAd(a7.this);
        interstitial.setAdUnitId(getString(R.string.inte));
        interstitial.loadAd(adRequest);
        adView.loadAd(adRequest);
        // openPdf runs from this listener once the ad loads (onAdLoaded()) or fails to load.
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
        // show is called only when isLoaded() returns true. The PDF loads in either case.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
        // fromAsset reads a7.pdf from the app's assets, and load renders it into the layout's
        // pdfView.
        final com.github.barteksc.pdfviewer.PDFView pdfView = (PDFView)findViewById(R.id.pdfView);
        pdfView.fromAsset("a7.pdf")
                .load();

    }
    }
