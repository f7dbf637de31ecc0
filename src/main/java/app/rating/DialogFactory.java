package app.rating;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

/**
 * Utility class for creating a rate dialog with default button behavior.
 */
final class DialogFactory {

    /**
     * Builds and returns a rating dialog using the specified configuration
     * @param context   Activity instance (must be or derived from the Activity instance)
     * @param config    Configuration for the dialog
     * @return          Rating dialog which should immediately be shown
     */
    static Dialog buildDialog(final Context context, final DialogConfig config) {

        AlertDialog.Builder b = DialogBuilders.newBuilder(context);
        b.setMessage(config.getMessage(context));
        if (config.showTitle()) {
            b.setTitle(config.getTitle(context));
        }

        final View customView = config.getCustomView();
        if (customView != null) {
            b.setView(customView);
        }

        // The listener is read once, while building. A cleared reference gives null, and the
        // buttons then skip the callback.
        final ClickCallback callback = config.getListener();

        // The default config gives false here, so back and outside taps don't dismiss the dialog
        // and the user must pick a button.
        b.setCancelable(config.isCancelable());

        // Positive
        // Go to app in the store
        b.setPositiveButton(config.getPositiveText(context), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = (config.getStore() == StoreType.GOOGLEPLAY ?
                        StoreIntents.forGooglePlay(context) : StoreIntents.forOtherStore(context));

                // startActivity runs before the prompt is disabled. If it throws, the prompt stays
                // enabled and the callback isn't reached.
                context.startActivity(intent);
                Preferences.setPromptEnabled(context, false);
                if (callback != null) {
                    callback.onButtonClicked(which);
                }
            }
        });

        // Neutral - remind to rate again
        if (config.showNeutralButton()) {
            b.setNeutralButton(config.getNeutralText(context), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only the reminder date is stored. The prompt stays enabled and can return
                    // once remindDays have passed.
                    Preferences.setRemindRequestDate(context);
                    if (callback != null) {
                        callback.onButtonClicked(which);
                    }
                }
            });
        }

        // Negative - disable prompt
        if (config.showNegativeButton()) {
            b.setNegativeButton(config.getNegativeText(context), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // This is the same disable as the positive button, but without opening the
                    // store.
                    Preferences.setPromptEnabled(context, false);
                    if (callback != null) {
                        callback.onButtonClicked(which);
                    }
                }
            });
        }

        return b.create();
    }
}
