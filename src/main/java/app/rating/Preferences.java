/*
 * Keeps the rate prompt's state in a private SharedPreferences file named rate_prompt, so it
 * survives restarts. Each accessor opens the file through get() and reads or writes one key.
 * Writes use apply(), so the in-memory value changes at once and the disk write happens later.
 * Unset keys fall back to defaults: 0 for the dates and the launch count, and true for the enabled
 * flag.
 */
package app.rating;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

/**
 * The prompt's state, kept in the app's SharedPreferences so that it lasts across launches.
 */
final class Preferences {
    private static final String FILE_NAME = "rate_prompt";
    private static final String INSTALL_DATE = "install_date";
    private static final String LAUNCH_COUNT = "launch_count";
    private static final String PROMPT_ENABLED = "prompt_enabled";
    private static final String REMIND_REQUEST_DATE = "remind_request_date";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    static boolean isFirstLaunch(Context context) {
        // First launch means only that no install date has been stored yet, so this stays true
        // until setInstallDate runs.
        return !get(context).contains(INSTALL_DATE);
    }

    /**
     * The date is stored as milliseconds since the epoch, taken from the clock at the moment of
     * the call.
     */
    static void setInstallDate(Context context) {
        get(context).edit().putLong(INSTALL_DATE, new Date().getTime()).apply();
    }

    static long getInstallDate(Context context) {
        // A value of 0 means the install date was never recorded.
        return get(context).getLong(INSTALL_DATE, 0);
    }

    static int getLaunchCount(Context context) {
        return get(context).getInt(LAUNCH_COUNT, 0);
    }

    static void setLaunchCount(Context context, int launchCount) {
        get(context).edit().putInt(LAUNCH_COUNT, launchCount).apply();
    }

    static boolean isPromptEnabled(Context context) {
        // The prompt counts as enabled until something explicitly stores false.
        return get(context).getBoolean(PROMPT_ENABLED, true);
    }

    static void setPromptEnabled(Context context, boolean enabled) {
        get(context).edit().putBoolean(PROMPT_ENABLED, enabled).apply();
    }

    static long getRemindRequestDate(Context context) {
        // A value of 0 means no reminder was ever requested, which the tests check with a
        // greater-than-zero test.
        return get(context).getLong(REMIND_REQUEST_DATE, 0);
    }

    static void setRemindRequestDate(Context context) {
        get(context).edit().putLong(REMIND_REQUEST_DATE, new Date().getTime()).apply();
    }
}
