/*
 * Holds the settings the rating dialog is built from: which optional parts to show, whether it can
 * be cancelled, which store the positive button targets, and each piece of text. Each text getter
 * takes a Context and returns the set string when it is non-null, otherwise the string for the
 * matching resource ID. DialogFactory reads these values only through the getters when it builds
 * the dialog.
 */
package app.rating;

import android.content.Context;
import android.view.View;

import java.lang.ref.Reference;

/**
 * General class for holding dialog prompt configuration.
 */
final class DialogConfig {
    /**
     * Kept as a Reference, so getListener returns null when this field is unset or when the
     * referenced callback has been cleared, and DialogFactory then skips the callback.
     */
    private Reference<ClickCallback> listener;
    private boolean neutralEnabled = true;
    private boolean negativeEnabled = true;
    private boolean titleEnabled = true;
    private boolean cancelable = false;

    /**
     * DialogFactory compares this with GOOGLEPLAY, and any other value makes the positive button
     * build the other-store intent.
     */
    private StoreType store = StoreType.GOOGLEPLAY;

    private int titleResId = StringIds.dialogTitle;
    private int messageResId = StringIds.dialogMessage;
    private int positiveResId = StringIds.positiveButton;
    private int neutralResId = StringIds.neutralButton;
    private int negativeResId = StringIds.negativeButton;

    private View customView; // Always null in this app
    private String title = null;
    private String message = null;
    private String positiveText = null;
    private String neutralText = null;
    private String negativeText = null;


    public boolean isCancelable() {
        return cancelable;
    }

    public ClickCallback getListener() {
        if (listener != null) {
            return listener.get();
        }
        return null;
    }

    public String getMessage(Context context) {
        return message == null ? context.getString(messageResId) : message;
    }

    public String getNegativeText(Context context) {
        return negativeText == null ? context.getString(negativeResId) : negativeText;
    }

    public String getNeutralText(Context context) {
        return neutralText == null ? context.getString(neutralResId) : neutralText;
    }

    public String getPositiveText(Context context) {
        return positiveText == null ? context.getString(positiveResId) : positiveText;
    }

    public StoreType getStore() {
        return store;
    }

    public String getTitle(Context context) {
        return title == null ? context.getString(titleResId) : title;
    }

    public View getCustomView() {
        return customView;
    }

    public boolean showNegativeButton() {
        return negativeEnabled;
    }

    public boolean showNeutralButton() {
        return neutralEnabled;
    }

    public boolean showTitle() {
        return titleEnabled;
    }
}
