/*
 * Lists three sister apps under a banner ad and sends each tap to the store. onCreate inflates the
 * layout before looking up the banner and the list. It fills parallel arrays of titles,
 * descriptions and icons for TitleDescImageAdapter. The click listener then turns the tapped
 * position into an index into packages.
 */
package com.dev.mox.prod4;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * More-apps screen that lists the sister apps of the main menu and opens each one's store page on
 * tap.
 */
public class Advert extends AppCompatActivity {
    /**
     * Store packages in the same order as the rows.
     */
    private String[] packages = {
            "com.dev.mox.prod5",
            "com.dev.mox.prod6",
            "com.dev.mox.prod7"
    };
    private ListView listView;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advert);
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        String[] titles = {getString(R.string.cr2), getString(R.string.cr3), getString(R.string.cr4)};
        // Every row shows the same hard-coded description instead of a string resource, and all
        // three use the same icon.
        String[] descriptions = {"Get from playstore", "Get from playstore", "Get from playstore"};
        Integer[] icons = {R.mipmap.mo, R.mipmap.mo, R.mipmap.mo};
        TitleDescImageAdapter adapter = new TitleDescImageAdapter(this, titles, descriptions, icons);
        listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packages[position])));
            }
        });
    }
}
