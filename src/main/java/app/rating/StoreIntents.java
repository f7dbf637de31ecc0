package app.rating;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Intents that open this app's store page.
 */
final class StoreIntents {
    /**
     * Opens the Play Store listing for this app's own package name.
     */
    static Intent forGooglePlay(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
    }

    /**
     * Unreachable while GOOGLEPLAY is the only store.
     */
    static Intent forOtherStore(Context context) {
        return new Intent(Intent.ACTION_VIEW);
    }
}
