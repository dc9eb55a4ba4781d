/*
 * Notification builder that also keeps the context it was created with in a public field, so it
 * can be read after construction.
 */
package app.cache.context;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public class ContextAwareHelper extends NotificationCompat.Builder {
	public final Context context;

	public ContextAwareHelper(Context context, String channelId) {
		super(context, channelId);
		this.context = context;
	}
}
