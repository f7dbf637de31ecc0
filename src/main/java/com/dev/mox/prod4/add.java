/*
 * Main list screen. It loads a banner ad, shows a long toast, and fills a ListView with nine
 * titles through TitleDescImageAdapter. Tapping row position n starts PdfChapter(n+1)Activity. The
 * options menu shares a text message through a chooser, opens the store page for this package, and
 * starts the appendix PDF screens or the info screen.
 */
package com.dev.mox.prod4;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class add extends AppCompatActivity {
    /**
     * The adapter hands this array to ArrayAdapter, so its nine entries set the row count, and
     * positions 0 to 8 line up with the cases in the click switch.
     */
    private String[] titles = {
            "Introduction to C.R.E",
            "The Bible",
            "Creation and the fall of man",
            "Faith and God’s promises: Abraham",
            "Moses and the Sinai Covenant",
            "Leadership in Israel: David and Solomon",
            "Loyalty to GOD: ELIJAH",
            "Selected Old Testament Prophets and their teachings",
            "Selected aspects of african......."
    };
    /**
     * Parallel to titles by index; getView reads it at the same position, so it must be at least
     * as long as titles.
     */
    private String[] descriptions = {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
    };
    /**
     * Drawable resource ids read by getView at the same position as titles.
     */
    private Integer[] icons = {
            R.mipmap.ict,
            R.mipmap.ict,
            R.mipmap.ict,
            R.mipmap.ict,
            R.mipmap.ict,
            R.mipmap.ict,
            R.mipmap.ict,
            R.mipmap.ict,
            R.mipmap.ict,
            R.mipmap.ict
    };
    private ListView listView;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because adView and listView are looked up in it and used
        // without null checks.
        setContentView(R.layout.activity_add);
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        Toast.makeText(this, "CLICK EACH TO VIEW MORE DETAILS", Toast.LENGTH_LONG).show();
        // TitleDescImageAdapter is passed the three parallel arrays; rows are matched by index across
        // them.
        TitleDescImageAdapter adapter = new TitleDescImageAdapter(this, titles, descriptions, icons);
        listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(adapter);
        // Maps a tapped row to a chapter screen by position. For example, tapping the fourth row
        // gives position 3, which starts PdfChapterFourActivity; that screen waits for its
        // interstitial before showing its PDF.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (position) {
                    case 0:
                        // The intent is built with the application context, but startActivity is
                        // called on this activity, so the chapter screen opens in the current
                        // task.
                        startActivity(new Intent(add.this.getApplicationContext(), PdfChapterOneActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(add.this.getApplicationContext(), PdfChapterTwoActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(add.this.getApplicationContext(), PdfChapterThreeActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(add.this.getApplicationContext(), PdfChapterFourActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(add.this.getApplicationContext(), PdfChapterFiveActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(add.this.getApplicationContext(), PdfChapterSixActivity.class));
                        break;
                    case 6:
                        startActivity(new Intent(add.this.getApplicationContext(), PdfChapterSevenActivity.class));
                        break;
                    case 7:
                        startActivity(new Intent(add.this.getApplicationContext(), PdfChapterEightActivity.class));
                        break;
                    case 8:
                        startActivity(new Intent(add.this.getApplicationContext(), PdfChapterNineActivity.class));
                        break;
                    // Only positions 0 to 8 map to a screen, and any other position does nothing.
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Inflates menu_g into the options menu; returning true lets the menu be displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_g, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The branches below are separate ifs, not else-ifs, so every branch whose id matches the
        // item runs; afterwards super is called in all cases.
        int id = item.getItemId();

        if (id == R.id.action_sharee) {

            // ACTION_SEND with the text/plain type lets the chooser list every app that accepts
            // shared text; the body carries the store address for this package.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, " I suggest this app for you .check it at https://play.google.com/store/apps/details?id=com.dev.mox.prod4");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            startActivity(Intent.createChooser(shareIntent, "Share The application to a friend Using"));

        }
        if (id == R.id.action_ratee) {
            // The market: scheme asks the system for an app that can show the store page for this
            // package id; startActivity throws ActivityNotFoundException if no app handles it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dev.mox.prod4")));

        }

        // action_rate does the same as action_ratee, and action_share below does the same as
        // action_sharee, so either id in each pair behaves identically.
        if (id == R.id.action_rate) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dev.mox.prod4")));
        }

        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, " I suggest this app for you .check it at https://play.google.com/store/apps/details?id=com.dev.mox.prod4");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            startActivity(Intent.createChooser(shareIntent, "Share The application to a friend Using"));

        }
        // action_j1 through action_j9 each start the appendix screen with the matching number;
        // these use this activity as the context.
        if (item.getItemId() == R.id.action_j1) {
            startActivity(new Intent(this, PdfAppendixOneActivity.class));
        }
        if (item.getItemId() == R.id.action_j2) {
            startActivity(new Intent(this, PdfAppendixTwoActivity.class));
        }
        if (item.getItemId() == R.id.action_j3) {
            startActivity(new Intent(this, PdfAppendixThreeActivity.class));
        }
        if (item.getItemId() == R.id.action_j4) {
            startActivity(new Intent(this, PdfAppendixFourActivity.class));
        }
        if (item.getItemId() == R.id.action_j5) {
            startActivity(new Intent(this, PdfAppendixFiveActivity.class));
        }
        if (item.getItemId() == R.id.action_j6) {
            startActivity(new Intent(this, PdfAppendixSixActivity.class));
        }
        if (item.getItemId() == R.id.action_j7) {
            startActivity(new Intent(this, PdfAppendixSevenActivity.class));
        }
        if (item.getItemId() == R.id.action_j8) {
            startActivity(new Intent(this, PdfAppendixEightActivity.class));
        }
        if (item.getItemId() == R.id.action_j9) {
            startActivity(new Intent(this, PdfAppendixNineActivity.class));
        }
        // The info screen shows the bundled info.pdf.
        if (item.getItemId() == R.id.action_info) {
            startActivity(new Intent(this, info.class));
        }
        // super's result is returned even when one of the branches above has already started a
        // screen.
        return super.onOptionsItemSelected(item);
    }

}
