/*
 * Task completion callback that hands the finished task and the key stored at construction to
 * AppHelper.logTaskResult.
 */
package app.cache.crash;

import app.media2.AppHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CustomKeySetter implements OnCompleteListener {
    public final String key;

    @Override
    public final void onComplete(Task crashlytics) {
        AppHelper.logTaskResult(crashlytics, key);
    }

    public CustomKeySetter(String key) {
        this.key = key;
    }
}
