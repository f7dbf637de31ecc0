/*
 * Drives the whole app under Robolectric through a freshly created MainActivity. Tests tap list
 * rows or pick menu items, follow the intent that was started, and build the target screen with
 * that intent. A PDF screen is judged by the last message that PDFView logged under its tag.
 * open() clears the log and idles the main looper, so the message belongs to the screen just
 * opened, including one that loads its PDF only from an ad callback.
 */
package com.dev.mox.prod4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void mainScreenListsElevenRowsAndToasts() {
        ListView list = (ListView) main.findViewById(R.id.listView);
        // The eleven rows are the ten topic rows followed by the more-apps row, which is checked
        // at index 10.
        assertEquals(11, list.getCount());
        assertEquals("1.0.0 MEANING OF CHRISTIAN RELIGIOUS EDUCATION | Topic 1", row(list, 0));
        assertEquals("ADVANCE TOPICAL REVISION KIT | C.r.e revision", row(list, 9));
        assertEquals("DOWNLOAD MORE ACADEMIC APPS FROM US | Get from playstore", row(list, 10));
        // The toast is raised during MainActivity's start-up in @Before, so it is already the
        // latest toast here.
        assertEquals("TURN ON INTERNET CONNECTION FOR BETTER EXPERIENCE", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topicRowsShowTheirPdf() throws Exception {
        assertEquals(a6.class, tapRow(main, 5).getClass());
        // The byte count is the size of the asset as read by PDFView.load, so it changes whenever
        // the PDF file changes.
        assertEquals("showing a6.pdf (545 bytes)", shownPdf());
        // a1 loads its PDF only from the interstitial's listener.
        assertEquals(a1.class, tapRow(main, 0).getClass());
        assertEquals("showing a1.pdf (545 bytes)", shownPdf());
        // Offline the interstitial fails to load, and a1 still shows its PDF.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tapRow(main, 0);
        assertEquals("showing a1.pdf (545 bytes)", shownPdf());
    }

    @Test
    public void revisionKitListsChaptersThatShowTheirPdf() throws Exception {
        Activity kit = tapRow(main, 9);
        assertEquals(add.class, kit.getClass());
        ListView list = kit.findViewById(R.id.listView);
        assertEquals(9, list.getCount());
        // This row has an empty description, so the joined text ends with the separator and a
        // trailing space.
        assertEquals("Introduction to C.R.E | ", row(list, 0));
        // Row 3 is the fourth chapter, which opens k4.pdf.
        assertEquals(PdfChapterFourActivity.class, tapRow(kit, 3).getClass());
        assertEquals("showing k4.pdf (547 bytes)", shownPdf());
    }

    @Test
    public void appendixItemShowsItsPdf() throws Exception {
        Activity kit = tapRow(main, 9);
        // The appendix items live in the revision kit's menu, so the pick is made on the kit
        // screen, not on MainActivity.
        assertEquals(PdfAppendixSevenActivity.class, pick(kit, R.id.action_j7).getClass());
        assertEquals("showing y7.pdf (548 bytes)", shownPdf());
    }

    @Test
    public void sectionItemShowsItsPdf() throws Exception {
        assertEquals(PdfSectionEightActivity.class, pick(main, R.id.action_j8).getClass());
        assertEquals("showing b8.pdf (547 bytes)", shownPdf());
    }

    @Test
    public void infoItemShowsInfoPdf() throws Exception {
        assertEquals(info.class, pick(main, R.id.action_info).getClass());
        assertEquals("showing info.pdf (542 bytes)", shownPdf());
    }

    @Test
    public void shareItemOpensAChooserWithTheShareText() {
        shadowOf(main).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The text must match exactly, including the leading space and the space before the full
        // stop.
        assertEquals(" I suggest this app for you .check it at https://play.google.com/store/apps/details?id=com.dev.mox.prod4",
                shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void storeItemsOpenTheirLinks() {
        assertEquals("market://details?id=com.dev.mox.prod4", link(R.id.action_rate));
        assertEquals("market://details?id=com.dev.mox.prod5", link(R.id.action_cr2));
        // These intents leave the app, so link() reads only their data string and builds no
        // screen.
        assertEquals("https://drive.google.com/open?id=FILE_ID", link(R.id.action_down));
    }

    @Test
    public void lastRowOpensMoreAppsWhoseRowsOpenTheStore() throws Exception {
        Activity advert = tapRow(main, 10);
        assertEquals(Advert.class, advert.getClass());
        ListView list = advert.findViewById(R.id.listView);
        assertEquals(3, list.getCount());
        assertEquals("Sister app 2 | Get from playstore", row(list, 1));
        // With position 1 and a null view, Advert's listener reads packages[1], so the intent
        // names com.dev.mox.prod6.
        list.performItemClick(null, 1, 0);
        assertEquals("market://details?id=com.dev.mox.prod6", shadowOf(advert).getNextStartedActivity().getDataString());
    }

    private static String row(ListView list, int position) {
        // getView is called with no recycled view, so a fresh row is inflated. The name and
        // description views are then joined with a " | " separator.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.textViewName)).getText() + " | "
                + ((TextView) row.findViewById(R.id.textViewDesc)).getText();
    }

    private static Activity tapRow(Activity screen, int position) throws Exception {
        ListView list = screen.findViewById(R.id.listView);
        // performItemClick with a null view still calls the list's OnItemClickListener with the
        // given position.
        list.performItemClick(null, position, 0);
        // The started intent is consumed here, so each tap or pick must be followed by exactly one
        // open or link call.
        return open(shadowOf(screen).getNextStartedActivity());
    }

    private static Activity pick(Activity screen, int itemId) throws Exception {
        shadowOf(screen).clickMenuItem(itemId);
        return open(shadowOf(screen).getNextStartedActivity());
    }

    private String link(int itemId) {
        shadowOf(main).clickMenuItem(itemId);
        return shadowOf(main).getNextStartedActivity().getDataString();
    }

    /** Starts the screen that an intent names, as the system would, and runs its pending callbacks. */
    private static Activity open(Intent intent) throws Exception {
        ShadowLog.clear();
        // Only explicit intents carry a component, so open() fails on an intent that leaves the
        // app.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        // Work posted to the main thread, such as the interstitial's onAdLoaded or
        // onAdFailedToLoad, runs only when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The last asset that the PDF view showed. */
    private static String shownPdf() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PDFView");
        // Returns null when nothing was logged, for example when the screen has no PDF view.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }
}
