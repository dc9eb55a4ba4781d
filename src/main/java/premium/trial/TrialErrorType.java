/*
 * Each constant holds the string resource for its action button; the TRY_AGAIN_LOADING and
 * CONNECT_TO_INTERNET aliases name the same two constants by the situation they describe.
 */
package premium.trial;

import com.tools.screenshot.R;

import app.cache.text.StringResourceTextSource;
import app.cache.text.TextSource;

/**
 * What the user can do about a failed trial ad: load it again, or connect to the internet.
 */
public enum TrialErrorType {
    PURCHASE(R.string.try_again),
    AD_LOAD(R.string.open_settings);

    /** The error of an ad that did not load though the device is online. */
    public static final TrialErrorType TRY_AGAIN_LOADING = PURCHASE;
    /** The error of an ad that did not load because the device is offline. */
    public static final TrialErrorType CONNECT_TO_INTERNET = AD_LOAD;

    public final int actionTextRes;

    TrialErrorType(int actionTextRes) {
        this.actionTextRes = actionTextRes;
    }

    /** The label of the action that mends the error. */
    public TextSource getActionText() {
        // Wraps the stored resource id; a new source is made on each call.
        return new StringResourceTextSource(actionTextRes);
    }
}
