/*
 * Resolves a tapped filter thumbnail to its item in the fragment's recycler view and, if one is
 * found, applies it through FilterSelectedConsumer.
 */
package app.editor.image.listeners;

import android.view.View;

public final class FilterButtonClickListener implements View.OnClickListener {
    public final FilterOptionsBinder binder;

    public FilterButtonClickListener(FilterOptionsBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onClick(View v) {
        binder.optionsItem.getItemForView(v, binder.fragment.getBinding().recyclerView).ifPresent(new FilterSelectedConsumer(binder));
    }
}
