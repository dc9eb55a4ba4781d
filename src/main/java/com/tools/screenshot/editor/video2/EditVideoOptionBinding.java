/*
 * Shared click handler for edit video options that navigates from the clicked view to the option's
 * destination id, passing the option's argument bundle.
 */
package com.tools.screenshot.editor.video2;

import android.view.View;

import app.navigation2.NavControllerWrapper;
import app.recycler.click.ItemClickHandler;
import app.recycler.click.RecyclerItem;

public final class EditVideoOptionBinding
        implements ItemClickHandler {
    public static final EditVideoOptionBinding INSTANCE = new EditVideoOptionBinding();

    @Override
    public final void onItemClick(View view, int i, RecyclerItem recyclerItem) {
        // The item must be an EditVideoOptionItem, and the view must sit inside a navigation host,
        // otherwise findNavController throws.
        EditVideoOptionItem item = (EditVideoOptionItem) recyclerItem;
        new NavControllerWrapper(view.getContext(), androidx.navigation.Navigation.findNavController(view))
                .navigate(item.optionId, item.action);
    }
}
