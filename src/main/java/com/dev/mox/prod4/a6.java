/*
 * Screen that shows the asset a6.pdf. onCreate loads a banner ad and then loads the PDF straight
 * into the layout's pdfView, with no interstitial, so nothing waits on an ad callback.
 */
package com.dev.mox.prod4;

import android.os.Bundle;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class a6 extends android.support.v7.app.AppCompatActivity{
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a6);

        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        final com.github.barteksc.pdfviewer.PDFView pdfView = (PDFView)findViewById(R.id.pdfView);

        pdfView.fromAsset("a6.pdf")
                .load();
    }
    }
