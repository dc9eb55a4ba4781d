/*
 * Dialog button handler that sends the draw screen back through its navigateBack, whichever button
 * or dialog triggered it.
 */
package app.draw.listeners;

import android.content.DialogInterface;

import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerFragment;

public final class DiscardDialogListener implements DialogInterface.OnClickListener {

	public final OnImageDrawerFragment fragment;

	public DiscardDialogListener(final OnImageDrawerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		final OnImageDrawerFragment f = fragment;

		f.navigateBack();
	}

}
