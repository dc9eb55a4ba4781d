/*
 * Recycler item for one edit video option: it binds an icon and a text resource into a shared card
 * layout and carries the navigation id and argument bundle that EditVideoOptionBinding uses on
 * click.
 */
package com.tools.screenshot.editor.video2;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.click.RecyclerItem;
import app.recycler.click.ViewTypeMarker;
import app.ui.recycler.item.BindingViewHolder;
import app.ui.recycler.item.LayoutItem;
import app.databinding.CardImageTextBinding;

public class EditVideoOptionItem implements RecyclerItem {

    /**
     * Every option shares this one view type, so all options are inflated through
     * EditVideoOptionBinder.
     */
    public static final LayoutItem VIEW_TYPE = new LayoutItem(0, EditVideoOptionBinder.INSTANCE);

    public final int iconRes;

    public final int textRes;

    public final int optionId;

    // extras for the navarg
    public Bundle action;

    /**
     * The argument bundle is not set here and stays null until assigned.
     */
    public EditVideoOptionItem(int icon, int text, int id) {
        this.iconRes = icon;
        this.textRes = text;
        this.optionId = id;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int pos) {
        CardImageTextBinding binding = (CardImageTextBinding) ((BindingViewHolder) holder).binding;
        binding.image.setImageResource(iconRes);
        binding.text.setText(textRes);
    }

    @Override
    public ViewTypeMarker getItemViewType() {
        return VIEW_TYPE;
    }
}
