/*
 * Immutable wrapper for the Activity that the review flow is launched from.
 */
package app.tiles.review;

import android.app.Activity;

public class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
