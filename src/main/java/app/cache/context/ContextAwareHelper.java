package app.cache.context;

import android.content.Context;

import c.i.c.k_2;

/**
 * Keeps its own reference to the Context passed to the superclass, together with the channel id.
 */
public class ContextAwareHelper extends k_2 {
	public final Context context;

	public ContextAwareHelper(Context context, String channelId) {
		super(context, channelId);
		this.context = context;
	}
}
