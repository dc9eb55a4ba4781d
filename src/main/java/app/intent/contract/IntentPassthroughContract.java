package app.intent.contract;

import android.content.Context;
import android.content.Intent;

/**
 * Passes the given intent through without any modifications
 */

public class IntentPassthroughContract extends IntentResultContract<Intent> {

	/**
	 * Shared mutable static instance; the class keeps no state, so one instance serves all
	 * callers.
	 */
	public static IntentPassthroughContract INSTANCE = new IntentPassthroughContract();

	@Override
	public Intent createIntent(Context context, Intent input) {
		return input;
	}
}
