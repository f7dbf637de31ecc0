/*
 * Screen started when row position 0 is tapped on the add list. It shows a banner ad, then
 * requests an interstitial ad with the unit id from R.string.inte, and opens k1.pdf only after
 * that request resolves. Both listener callbacks funnel into showInterstitialAd, which shows the
 * ad if one is ready and then loads the PDF, so the document appears on either outcome.
 */
package com.dev.mox.prod4;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class PdfChapterOneActivity extends AppCompatActivity {
    private AdView adView;
    /**
     * Assigned in onCreate, and read later by showInterstitialAd from the listener.
     */
    InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c1);
        adView = (AdView)findViewById(R.id.adView);
        // One request object is reused for the banner and for the interstitial.
        final AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        interstitialAd = new InterstitialAd(this);
        // The ad unit id must be in place before loadAd runs on this object.
        interstitialAd.setAdUnitId(getString(R.string.inte));
        interstitialAd.loadAd(adRequest);
        adView.loadAd(adRequest);
        // The PDF is loaded from this listener, once the ad loads or fails to load.
        interstitialAd.setAdListener(new AdListener() {
            // listener callbacks: show the interstitial if loaded, then open the PDF
            @Override
            public void onAdLoaded() {
                showInterstitialAd();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                showInterstitialAd();
            }
        });
    }
    private void showInterstitialAd(){
        // When reached through the failure callback this is false, and only the PDF loads.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        PDFView pdfView = (PDFView) findViewById(R.id.pdfView);
        pdfView.fromAsset("k1.pdf").load();
    }


}
