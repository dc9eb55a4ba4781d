/*
 * One row of the folder path list: it holds a folder name, a left indent in pixels, whether it may
 * be removed and whether it is selected. It binds these onto a TextImageBinding row built by
 * FolderViewHolderFactory, and routes clicks on the image view through FolderItemClickListener to
 * whatever handler sits in clickListener.
 */
package app.folder.scopedstorage.select;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextImageBinding;
import app.media2.AppHelper;
import app.recycler.click.ItemClickHandler;
import app.recycler.click.RecyclerItem;
import app.recycler.click.ViewTypeMarker;
import app.ui.recycler.item.BindingViewHolder;
import app.ui.recycler.item.LayoutItem;

public class FolderItem implements RecyclerItem {

    /**
     * Every FolderItem reports this single view type, whose rows are created by
     * FolderViewHolderFactory.
     */
    public static final LayoutItem viewHolderType = new LayoutItem(0, FolderViewHolderFactory.INSTANCE::apply);

    public final String name;
    public final int indent;
    public final boolean removable;
    /**
     * Assigned from outside; while it is null, clicks on the row's image do nothing.
     */
    public ItemClickHandler clickListener;
    public boolean selected;

    public FolderItem(String name, int indent, boolean removable) {
        this.name = name;
        this.indent = indent;
        this.removable = removable;
    }

    @Override
    public ViewTypeMarker getItemViewType() {
        return viewHolderType;
    }

    /**
     * The holder must be a BindingViewHolder wrapping a TextImageBinding, otherwise the casts
     * throw.
     */
    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        TextImageBinding binding = (TextImageBinding) bindingViewHolder.binding;
        binding.textView.setText(name);
        binding.rootLayout.setSelected(selected);
        // The indent becomes the root layout's left margin, so the root's layout params must be
        // MarginLayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.rootLayout.getLayoutParams();
        layoutParams.leftMargin = indent;
        binding.rootLayout.setLayoutParams(layoutParams);
        AppHelper.setVisible(binding.imageView, removable);
        // A new listener captures the position of this bind, so each rebind refreshes the position
        // it reports.
        binding.imageView.setOnClickListener(new FolderItemClickListener(this, position));
    }
}
