package com.dev.mox.prod4;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The app's host here: starts MainActivity in Robolectric and prints what each screen shows. The
 * steps in -Dsteps="..." then act as a user: a number taps that row, an item id such as action_j8
 * picks that menu item, neutral, negative or positive presses that rate dialog button, launch
 * starts the app again and offline takes the network away. Its name keeps it out of the test
 * command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * The list order matches the dialog button constants. BUTTON_NEUTRAL is -3, so adding an index
     * gives neutral -3, negative -2 and positive -1.
     */
    private static final List<String> BUTTONS = Arrays.asList("neutral", "negative", "positive");
    private Activity screen;

    @Test
    public void run() throws ReflectiveOperationException {
        launch();
        // The property is trimmed, then split on runs of spaces or commas. An unset property
        // yields one empty string, which the loop skips. For example, "0, offline 0" gives the
        // steps 0, offline and 0.
        for (String step : System.getProperty("steps", "").trim().split("[ ,]+")) {
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("> " + step);
            if (step.equals("launch")) {
                launch();
                // launch and offline skip follow(). launch already prints its screen, and offline
                // starts nothing.
                continue;
            } else if (step.equals("offline")) {
                shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
                continue;
            } else if (step.matches("\\d+")) {
                ListView list = screen.findViewById(R.id.listView);
                // The number is used as the row position. A row past the end of the list is not
                // guarded here.
                list.performItemClick(null, Integer.parseInt(step), 0);
            } else if (BUTTONS.contains(step) && ShadowAlertDialog.getLatestAlertDialog() != null) {
                // For example, "negative" has index 1, so the button fetched is 1 + (-3) = -2,
                // which is BUTTON_NEGATIVE. A button word with no dialog present falls through to
                // the menu item branch below.
                ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTONS.indexOf(step) + DialogInterface.BUTTON_NEUTRAL).performClick();
            } else {
                // Any other word is looked up as an id resource name in the app's package and
                // clicked as a menu item.
                shadowOf(screen).clickMenuItem(screen.getResources().getIdentifier(step, "id", screen.getPackageName()));
            }
            follow();
        }
    }

    private void launch() {
        // Resetting first means getLatestAlertDialog reports only a dialog that this launch
        // created.
        ShadowAlertDialog.reset();
        show(Robolectric.buildActivity(MainActivity.class));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + shadowOf(dialog).getTitle() + " | " + shadowOf(dialog).getMessage());
            // The loop counts down from BUTTON_POSITIVE (-1) to BUTTON_NEUTRAL (-3), so the
            // buttons print in the order positive, negative, neutral.
            for (int which = DialogInterface.BUTTON_POSITIVE; which >= DialogInterface.BUTTON_NEUTRAL; which--) {
                System.out.println("  [" + dialog.getButton(which).getText() + "]");
            }
        }
    }

    /** Opens the screen that the last step started, or prints the intent that leaves the app. */
    private void follow() throws ReflectiveOperationException {
        // Idling first lets queued work run, such as a dialog click handler or an ad callback,
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next == null) {
            System.out.println("(nothing opened)");
        } else if (next.getComponent() != null) {
            Class<?> type = Class.forName(next.getComponent().getClassName());
            show(Robolectric.buildActivity(type.asSubclass(Activity.class), next));
        } else if (Intent.ACTION_CHOOSER.equals(next.getAction())) {
            Intent shared = next.getParcelableExtra(Intent.EXTRA_INTENT);
            // A share chooser wraps the real intent in EXTRA_INTENT, so the shared text is read
            // from that inner intent.
            System.out.println("chooser: " + next.getStringExtra(Intent.EXTRA_TITLE) + " | " + shared.getStringExtra(Intent.EXTRA_TEXT));
        } else {
            System.out.println("opens " + next.getData());
        }
    }

    private void show(ActivityController<? extends Activity> controller) {
        // Toasts and logs are cleared first, so the lines printed below come only from this
        // screen's start-up.
        ShadowToast.reset();
        ShadowLog.clear();
        screen = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + screen.getTitle() + " (" + screen.getClass().getSimpleName() + ")");
        ListView list = screen.findViewById(R.id.listView);
        // Screens without a list view, such as the PDF screens, print no rows because findViewById
        // returns null.
        for (int i = 0; list != null && i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            System.out.println(i + ". " + ((TextView) row.findViewById(R.id.textViewName)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.textViewDesc)).getText());
        }
        // Each PDFView log line records one asset the screen loaded, or one it could not open.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PDFView")) {
            System.out.println("PDF: " + item.msg);
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
