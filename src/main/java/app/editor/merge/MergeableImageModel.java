/*
 * Wraps a MergeableImage as a recycler item. Its view type builds an image-with-caption row
 * through MergeableImageViewFactory, and binding shows the image along with a one-based position
 * caption.
 */
package app.editor.merge;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageCaptionBinding;
import app.merge.bitmap.MergeableImage;
import app.recycler.click.RecyclerItem;
import app.recycler.click.ViewTypeMarker;
import app.ui.recycler.item.BindingViewHolder;
import app.ui.recycler.item.LayoutItem;

public class MergeableImageModel implements RecyclerItem {

	/**
	 * One shared view type instance serves every model, so all models use the same row layout.
	 */
	public static final LayoutItem VIEW_TYPE = new LayoutItem(0,
			MergeableImageViewFactory.INSTANCE);
	public final MergeableImage mergeableImage;

	public MergeableImageModel(MergeableImage mergeableImage) {
		this.mergeableImage = mergeableImage;
	}

	@Override
	public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position) {
		BindingViewHolder vh = (BindingViewHolder) holder;
		ImageCaptionBinding binding = (ImageCaptionBinding)
				vh.binding;
		mergeableImage.showIn(binding.image);
		// Position is zero-based, so the first row reads "1".
		binding.text.setText(String.valueOf(position + 1));
	}

	@Override
	public ViewTypeMarker getItemViewType() {
		return VIEW_TYPE;
	}

	@Override
	public String toString() {
		return "MergableImageModel" + "{" +
				"mergableImage=" + mergeableImage +
				'}';
	}
}
