package app.rating;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Creates the builder for the rate dialog.
 */
final class DialogBuilders {
    /**
     * Each call returns a new builder, so no settings carry over between dialogs.
     */
    static AlertDialog.Builder newBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }
}
