/*
 * Starts an activity from a context with a given intent, shows a short toast if starting fails,
 * and logs the failure. get runs the start synchronously and returns null, while execute hands the
 * task and its callback to TaskUtils.execute.
 */
package app.ui.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.tools.screenshot.R;

import app.cache.text.StringResourceTextSource;
import app.cache.text.StringTextSource;
import app.ui.task.Task;
import app.ui.task.TaskUtils;

import java.util.Optional;

public class StartActivityTask implements Task<Void> {

    public final Context context;
    public final Intent intent;

    public StartActivityTask(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public Void get() {
        start();
        return null;
    }

    public Void start() {
        // Stays null on success, so the Optional at the end logs only when one of the catch
        // branches ran.
        Throwable error;
        try {
            context.startActivity(intent);
            error = null;
        } catch (ActivityNotFoundException exception) {
            error = exception;
            Context context = this.context;
            String message = context.getString(R.string.activity_not_found_error_message);
            // The message is already a resolved string, so it is wrapped in StringTextSource
            // rather than passed as a resource id.
            Toast.makeText(context, new StringTextSource(message).resolve(context), Toast.LENGTH_SHORT).show();
        } catch (Throwable exception) {
            error = exception;
            Context context = this.context;
            Toast.makeText(context, new StringResourceTextSource(R.string.unknown_error_message).resolve(context), Toast.LENGTH_SHORT)
                    .show();
        }
        Optional.ofNullable(error).ifPresent(ErrorLogger.instance);
        return null;
    }

    @Override
    public void execute(TaskCallback<Void> callback) {
        TaskUtils.execute(this, callback);
    }
}
