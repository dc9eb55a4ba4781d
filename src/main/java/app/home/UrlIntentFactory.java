/*
 * Builds a StartActivityTask that opens a given URL with an ACTION_VIEW intent from the stored
 * context.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.email.EmailIntentBuilder;
import app.ui.email.UrlResolver;
import app.ui.callbacks.StartActivityTask;

public class UrlIntentFactory
{

    public final Context context;
    public final UrlResolver urlResolver;
    public final EmailIntentBuilder launcher;

    public UrlIntentFactory(Context context,
                             UrlResolver urlResolver,
                             EmailIntentBuilder launcher)
    {
        this.context = context;
        this.urlResolver = urlResolver;
        this.launcher = launcher;
    }

    public StartActivityTask viewUrl(String url)
    {
        // Uri.parse does not validate the string, so malformed input still produces a task
        // carrying that data.
        return new StartActivityTask(
                context,
                new Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse(url))
        );
    }
}
