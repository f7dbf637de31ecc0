/*
 * Checks the rate prompt under Robolectric. It covers when the dialog appears across MainActivity
 * launches, how the launch, enabled and reminder conditions combine in shouldShow, and what each
 * dialog button stores in Preferences. Each test starts with the shared manager cleared by
 * reflection and a fresh plain Activity as context.
 */
package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.dev.mox.prod4.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class RatePromptManagerTest {
    private Activity activity;

    @Before
    public void resetSharedInstance() throws Exception {
        // Robolectric keeps statics between tests, and the manager holds the previous app context.
        Field instance = RatePromptManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so set() takes null as its receiver and null as the new value.
        instance.set(null, null);
        // A plain Activity gives the tests a context and a dialog host without running
        // MainActivity's own start-up code.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void thirdLaunchShowsTheDialogAndRateNowOpensTheStore() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Robolectric.buildActivity(MainActivity.class).setup();
        // After two launches no dialog has been created at all, not merely one that is hidden.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Activity third = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate this app", shadowOf(dialog).getTitle());
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
        assertEquals("No, thanks", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());

        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // The positive button must start a view intent for this app's own package. It must also
        // switch the prompt off, so rating once stops all further prompts.
        assertEquals("market://details?id=com.dev.mox.prod4", shadowOf(third).getNextStartedActivity().getDataString());
        assertFalse(Preferences.isPromptEnabled(third));
    }

    @Test
    public void promptNeedsEnoughLaunchesAnEnabledPromptAndADueReminder() {
        // The setters chain because each returns the manager. minDays 0 removes the age condition,
        // so only launches, the enabled flag and the reminder decide.
        RatePromptManager manager = RatePromptManager.getInstance(activity).setMinDays(0).setMinLaunches(3).setRemindDays(3);
        manager.recordLaunch();
        manager.recordLaunch();
        // Two recorded launches are one short of minLaunches 3. The third launch makes shouldShow
        // true.
        assertFalse(manager.shouldShow());
        manager.recordLaunch();
        assertTrue(manager.shouldShow());

        Preferences.setPromptEnabled(activity, false);
        assertFalse(manager.shouldShow());
        manager.enablePrompt();

        // A reminder dated now, with remindDays 3, is not yet due. Setting remindDays to 0 makes
        // the same date due at once.
        Preferences.setRemindRequestDate(activity);
        assertFalse(manager.shouldShow());
        assertTrue(manager.setRemindDays(0).shouldShow());
    }

    @Test
    public void laterStoresTheReminderAndNoThanksDisablesThePrompt() {
        RatePromptManager manager = RatePromptManager.getInstance(activity);
        manager.showDialog(activity);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEUTRAL);
        // The stored date starts at 0 when never set, so any positive value shows that Later saved
        // a reminder.
        assertTrue(Preferences.getRemindRequestDate(activity) > 0);
        assertTrue(Preferences.isPromptEnabled(activity));

        manager.showDialog(activity);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(Preferences.isPromptEnabled(activity));
        // No thanks only disables the prompt. Unlike the positive button, it starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling the main looper runs whatever the click queued there, so the assertions see the
        // button's effects.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
