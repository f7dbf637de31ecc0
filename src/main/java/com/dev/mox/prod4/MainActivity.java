/*
 * Home screen of the app. It lists the syllabus topics, opens a topic's activity when a row is
 * tapped, and sends options-menu choices to store pages, sharing, PDF section screens or other
 * activities. Each onCreate counts a launch with the rate prompt manager, lets it show the rating
 * dialog if its conditions are met, and then re-enables the prompt. A banner ad loads on create,
 * and the download and share menu items also load an interstitial that is shown from its load
 * callback.
 */
package com.dev.mox.prod4;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import app.rating.RatePromptManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends android.support.v7.app.AppCompatActivity{
    private ListView listView;
    /**
     * titles, descriptions and icons are parallel arrays: index i of each fills list row i, and
     * the click switch maps the same index to an activity, so all three must keep the same order
     * and length (11 here).
     */
    private String[] titles = new String[]{
            "1.0.0 MEANING OF CHRISTIAN RELIGIOUS EDUCATION",
            "2.0.0 THE BIBLE",
            "3.0.0 CREATION AND THE FALL OF MAN",
            "4.0.0 FAITH AND GOD'S PROMISES :ABRAHAM",
            "5.0.0 SINAI COVENANT:MOSES",
            "6.0.0 LEADERSHIP IN ISRAEL:DAVID AND SOLOMON",
            "7.0.0 LOYALTY TO GOD:ELIJAH",
            "8.0.0 SELECTED ASPECTS IN AFRICAN RELIGIOUS IN AFRICAN RELIGIOUS HERITAGE",
            "9.0.0 AFRICAN MORAL AND CULTURAL VALUES",
            "ADVANCE TOPICAL REVISION KIT",
            "DOWNLOAD MORE ACADEMIC APPS FROM US"

    };
    private String[] descriptions = new String[]{
            "Topic 1",
            "Topic 2",
            "Topic 3",
            "Topic 4",
            "Topic 5",
            "Topic 6",
            "Topic 7",
            "Topic 8",
            "Topic 9",
            "C.r.e revision",
            "Get from playstore"
    };
    private Integer[] icons = new Integer[]{
            R.mipmap.ict,
            R.mipmap.ict,
            R.mipmap.ict,
            R.mipmap.ict,
            R.mipmap.ict,
            R.mipmap.ict,
            R.mipmap.ict,
            R.mipmap.ict,
            R.mipmap.ict,
            R.mipmap.ict,
            R.mipmap.mo
    };
    private AdView adView;
    InterstitialAd interstitial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // getInstance creates the singleton on the first call and returns it afterwards, so these
        // setters reapply the same values on every onCreate. With minDays 0 the day check passes
        // once an install date is stored, so the dialog depends on the launch count reaching 3
        // and, after a neutral press, on 3 days passing.
        RatePromptManager manager = RatePromptManager.getInstance(this)
                .setMinDays(0) // 0 for immediate effect
                .setMinLaunches(3) // 0 for immediate effect
                .setRemindDays(3);

        // Runs before showIfNeeded so the current launch is counted; once the recorded launches
        // total 3, hasMinLaunches (3 >= 3) passes.
        manager.recordLaunch();
        // This static call reads the singleton field directly, so it depends on getInstance having
        // run above; a null instance would throw here.
        RatePromptManager.showIfNeeded(MainActivity.this);

        // Runs straight after the check, before any button can be pressed. The positive and
        // negative buttons later store the prompt as disabled, so the next onCreate skips the
        // dialog and this line then turns the prompt back on, which lets the dialog return on the
        // onCreate after that.
        RatePromptManager.getInstance(this).enablePrompt();


        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        Toast.makeText(MainActivity.this, "TURN ON INTERNET CONNECTION FOR BETTER EXPERIENCE", Toast.LENGTH_LONG).show();

        TopicAdapter adapter = new TopicAdapter(MainActivity.this,titles,descriptions,icons);
        listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // position is the row index: 0 to 8 open a1 to a9, 9 opens add and 10 opens
                // Advert, matching the order of titles; any other position does nothing.
                switch (position) {
                    case 0:
                        startActivity(new Intent(MainActivity.this.getApplicationContext(), a1.class));
                        break;
                    case 1:
                        startActivity(new Intent(MainActivity.this.getApplicationContext(), a2.class));
                        break;
                    case 2:
                        startActivity(new Intent(MainActivity.this.getApplicationContext(), a3.class));
                        break;
                    case 3:
                        startActivity(new Intent(MainActivity.this.getApplicationContext(), a4.class));
                        break;
                    case 4:
                        startActivity(new Intent(MainActivity.this.getApplicationContext(), a5.class));
                        break;
                    case 5:
                        startActivity(new Intent(MainActivity.this.getApplicationContext(), a6.class));
                        break;
                    case 6:
                        startActivity(new Intent(MainActivity.this.getApplicationContext(), a7.class));
                        break;
                    case 7:
                        startActivity(new Intent(MainActivity.this.getApplicationContext(), a8.class));
                        break;
                    case 8:
                        startActivity(new Intent(MainActivity.this.getApplicationContext(), a9.class));
                        break;
                    case 9:
                        startActivity(new Intent(MainActivity.this.getApplicationContext(), add.class));
                        break;
                    case 10:
                        startActivity(new Intent(getApplicationContext(),Advert.class));
                        break;
                }
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu;
        getMenuInflater().inflate(R.menu.menu_q,menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The checks below are separate ifs with no else, so every one whose id matches runs, and
        // the method always ends by returning the result of super.
        int id = item.getItemId();
        if (id == R.id.action_down) {

            // Builds a new interstitial each time this item is chosen, replaces the field, and
            // reloads the banner with the same request. The listener shows the ad in onAdLoaded,
            // but the browser intent below starts at once without waiting for the ad.
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            interstitial = new InterstitialAd(MainActivity.this);
            interstitial.setAdUnitId(getString(R.string.inte));
            interstitial.loadAd(adRequest);
            adView.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitial.show();
                }
            });
            String url = "https://drive.google.com/open?id=FILE_ID";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
        if (id == R.id.action_cr2) {
            // A market: URI in an ACTION_VIEW intent opens the store listing of the named package;
            // startActivity throws ActivityNotFoundException if no app handles that scheme.
            String url = "market://details?id=com.dev.mox.prod5";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
        if (id == R.id.action_cr3) {
            String url = "market://details?id=com.dev.mox.prod6";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
        if (id == R.id.action_cr4) {
            String url = "market://details?id=com.dev.mox.prod7";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
        if (id == R.id.action_rate) {
            // The same market: intent, pointed at this app's own package so the user can rate it.
            String urll = "market://details?id=com.dev.mox.prod4";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(urll));
            startActivity(i);
        }
        if (id == R.id.action_share) {


            // Same interstitial setup as the download item, followed at once by the share chooser.
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            interstitial = new InterstitialAd(MainActivity.this);
            interstitial.setAdUnitId(getString(R.string.inte));
            interstitial.loadAd(adRequest);
            adView.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitial.show();
                }
            });
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT," I suggest this app for you .check it at https://play.google.com/store/apps/details?id=com.dev.mox.prod4");
            // The text carries the store link and the subject is empty; createChooser makes the
            // system show the picker each time rather than a default app.
            i.putExtra(Intent.EXTRA_SUBJECT,"");
            startActivity(Intent.createChooser(i,"Share The application to a friend Using"));


        }
        // action_j1 to action_j8 each open one PDF section activity, with this activity as the
        // context.
        if (item.getItemId() == R.id.action_j1) {
            startActivity(new Intent(this,PdfSectionOneActivity.class));
        }
        if (item.getItemId() == R.id.action_j2) {
            startActivity(new Intent(this,PdfSectionTwoActivity.class));
        }
        if (item.getItemId() == R.id.action_j3) {
            startActivity(new Intent(this,PdfSectionThreeActivity.class));
        }
        if (item.getItemId() == R.id.action_j4) {
            startActivity(new Intent(this,PdfSectionFourActivity.class));
        }
        if (item.getItemId() == R.id.action_j5) {
            startActivity(new Intent(this,PdfSectionFiveActivity.class));
        }
        if (item.getItemId() == R.id.action_j6) {
            startActivity(new Intent(this,PdfSectionSixActivity.class));
        }
        if (item.getItemId() == R.id.action_j7) {
            startActivity(new Intent(this,PdfSectionSevenActivity.class));
        }
        if (item.getItemId() == R.id.action_j8) {
            startActivity(new Intent(this,PdfSectionEightActivity.class));
        }
        if (item.getItemId() == R.id.action_info) {
            startActivity(new Intent(this,info.class));
        }
        // Both action_mo and action_moo open Advert, the same screen as the last list row.
        if (item.getItemId() == R.id.action_mo) {
            startActivity(new Intent(this, Advert.class));
        }
        if (item.getItemId() == R.id.action_moo) {
            startActivity(new Intent(this, Advert.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
