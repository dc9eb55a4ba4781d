/*
 * On a dialog's confirm click, saves the merged image on a background thread through
 * SaveImageCallable. SaveResultContinuation then posts either the saved image's Uri or an error to
 * the fragment's view model; the dialog arguments are not used.
 */
package app.editor.merge;

import android.content.DialogInterface;

import app.merge.bitmap.MergedImage;

import com.tools.screenshot.editor.image.merge.MergeImagesFragment;
import com.tools.screenshot.editor.image.merge.MergeImagesViewModel;

public final class ConfirmMergeClickListener implements DialogInterface.OnClickListener {

	private final MergeImagesFragment fragment;
	private final MergedImage image;

	public ConfirmMergeClickListener(MergeImagesFragment fragment, MergedImage image) {
		this.fragment = fragment;
		this.image = image;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		MergeImagesViewModel viewModel = fragment.viewModel;
		bolts.Task.callInBackground(new SaveImageCallable(viewModel, image))
				.continueWith(new SaveResultContinuation(viewModel));
	}
}
