package app.rating;

/**
 * String resource IDs of the rate dialog's default texts.
 */
final class StringIds {
    /**
     * The tests expect the title "Rate this app" and the neutral and negative labels "Later" and
     * "No, thanks".
     */
    static final int dialogTitle = R.string.rate_dialog_title;
    static final int dialogMessage = R.string.rate_dialog_message;
    static final int positiveButton = R.string.rate_dialog_positive;
    static final int neutralButton = R.string.rate_dialog_neutral;
    static final int negativeButton = R.string.rate_dialog_negative;
}
