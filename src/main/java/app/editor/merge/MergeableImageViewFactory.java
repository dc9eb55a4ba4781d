/*
 * Inflates the mergeable-image row without attaching it to the parent and builds an
 * ImageCaptionBinding from its image and caption views, failing fast when either view is missing.
 */
package app.editor.merge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import app.databinding.ImageCaptionBinding;

import java.util.function.BiFunction;

final class MergeableImageViewFactory implements BiFunction {

	static final BiFunction INSTANCE = new MergeableImageViewFactory();

	private MergeableImageViewFactory() {
	}

	@Override
	public Object apply(Object o, Object o2) {
		LayoutInflater inflater = (LayoutInflater) o;
		ViewGroup parent = (ViewGroup) o2;
		// attachToRoot is false because the RecyclerView adds item views itself.
		View view = inflater.inflate(R.layout.item_mergable_image, parent, false);
		// id of the view looked up last, reported when it is missing
		int id = R.id.mergable_image;
		AppCompatImageView image = (AppCompatImageView) view.findViewById(R.id.mergable_image);
		// Example: when the image view is found but the caption is missing, id has moved to
		// mergable_image_pos, so the exception names the caption view.
		if (image != null) {
			id = R.id.mergable_image_pos;
			MaterialTextView text = (MaterialTextView) view.findViewById(R.id.mergable_image_pos);
			if (text != null) {
				return new ImageCaptionBinding((ConstraintLayout) view, image, text);
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
