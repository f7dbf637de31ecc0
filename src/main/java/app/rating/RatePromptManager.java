package app.rating;

import android.app.Activity;
import android.content.Context;

import java.util.Date;

/**
 * Manager for showing a "Rate app" prompt with a Google Play rating option.
 * The dialog appears on a call to {@link #showIfNeeded(android.app.Activity)}
 * if conditions are met. See individual setters for details.
 */
public final class RatePromptManager {

    /**
     * Single shared instance. The settings fields are only assigned in memory, so the setters must
     * run again after each process start, before showIfNeeded.
     */
    private static RatePromptManager instance;
    private final Context appContext;
    private final DialogConfig config = new DialogConfig();

    private int minDays = 10; // Since the first launch
    private int minLaunches = 10;
    private boolean forceShow = false; // Override all prompt conditions
    private int remindDays = 1; // After pressing neutral button

    private RatePromptManager(final Context context) {
        // The application context is kept because this object outlives any single Activity, and
        // holding an Activity here would keep it alive.
        appContext = context.getApplicationContext();
    }

    private static boolean hasElapsedDays(final long startTime, final int days) {
        long diff = new Date().getTime() - startTime;
        // The cast to long comes before the multiplication so large day counts can't overflow int:
        // 25 days is 2,160,000,000 ms, above Integer.MAX_VALUE. For 3 days the threshold is
        // 259,200,000 ms. A start time in the future gives a negative diff and returns false.
        return diff >= ((long) days * 24 * 60 * 60 * 1000);
    }

    /**
     * @return True if enough days have elapsed since the user asked
     * to be reminded later.
     */
    private boolean isReminderDue() {
        long reminderRequestTime = Preferences.getRemindRequestDate(appContext);
        return hasElapsedDays(reminderRequestTime, remindDays);
    }

    /**
     * @return True if enough days have elapsed since the {@link #recordLaunch()}
     * method was called for the first time, which should be done on every
     * launch of the app.
     */
    private boolean isMinDaysPassed() {
        long firstLaunchTime = Preferences.getInstallDate(appContext);
        return hasElapsedDays(firstLaunchTime, minDays);
    }

    /**
     * @return True if the {@link #recordLaunch()} method has been called
     * a minimum number of times.
     */
    private boolean hasMinLaunches() {
        return Preferences.getLaunchCount(appContext) >= minLaunches;
    }

    /**
     * Call this method from any activity to immediately show the dialog,
     * if allowed. {@link #getInstance(Context)} must have been called before.
     * @param activity  The current Activity
     * @return          True if the dialog is shown
     */
    public static boolean showIfNeeded(Activity activity) {

        // forceShow skips shouldShow entirely, so it also overrides a prompt disabled by a button
        // press. A NullPointerException results if getInstance was never called.
        boolean showDialog = instance.forceShow
                || instance.shouldShow();

        if (showDialog) {
            instance.showDialog(activity);
        }

        return showDialog;
    }

    /**
     * Returns the singleton instance of this class.
     * @param context   Can be Application, Activity, Service or similar
     * @return          Instance to use for configuration
     */
    public static RatePromptManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RatePromptManager.class) {
                if (instance == null) {
                    // Later calls return this same instance and ignore the context they pass.
                    instance = new RatePromptManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Allow the prompt to be shown again.
     * @return  Instance of this class
     */
    public RatePromptManager enablePrompt() {
        Preferences.setPromptEnabled(appContext, true);
        return this;
    }

    /**
     * Call this method upon every launch of the app. Counts the launch and,
     * on the first launch, records the install date.
     */
    public void recordLaunch() {
        // setInstallDate is called only inside this check, so the day count starts from the first
        // recordLaunch.
        if (Preferences.isFirstLaunch(appContext)) {
            Preferences.setInstallDate(appContext);
        }

        // Read-then-write of the stored count: each call adds exactly one.
        Preferences.setLaunchCount(appContext, Preferences.getLaunchCount(appContext) + 1);
    }

    /**
     * Set the minimum number of days that must pass before the user is eligible
     * for the dialog. Set this to 0 to use immediately after the first launch.
     * @param minDays   Default 10 days
     * @return          Instance of this class
     */
    public RatePromptManager setMinDays(int minDays) {
        this.minDays = minDays;
        return this;
    }

    /**
     * Set the minimum number of launches that the user must perform to be
     * eligible for the dialog. Set this to 0 to use immediately after
     * the first launch.
     * @param minLaunches   Default 10 launches
     * @return              Instance of this class
     */
    public RatePromptManager setMinLaunches(int minLaunches) {
        this.minLaunches = minLaunches;
        return this;
    }

    /**
     * Set the minimum number of days that must pass before successive
     * reminders to rate can be asked (if user presses the neutral button)
     * @param remindDays    Default 1 day
     * @return              Instance of this class
     */
    public RatePromptManager setRemindDays(int remindDays) {
        this.remindDays = remindDays;
        return this;
    }

    /**
     * Return true if the dialog has not been disabled and if minimum number of
     * launches and minimum days have been met, and if the reminder period
     * is due.
     * @return  True if the dialog may be shown
     */
    public boolean shouldShow() {
        // All four checks must pass. && stops at the first false one, so the later preferences
        // aren't read.
        return Preferences.isPromptEnabled(appContext)
                && hasMinLaunches() && isMinDaysPassed() && isReminderDue();
    }


    /**
     * Show the dialog. The context parameter must be either equal to or derived
     * from (wrapped) within the Activity.
     * @param activity  A new dialog is created using the activity Context.
     */
    public void showDialog(Activity activity) {
        // A dialog shown on a finishing Activity has no usable window, so the call is skipped and
        // nothing is shown.
        if (!activity.isFinishing()) {
            DialogFactory.buildDialog(activity, config).show();
        }
    }
}
