/*
 * Shows the target view when the data source has no items and hides it otherwise; 0 and 8 are
 * View.VISIBLE and View.GONE.
 */
package app.recycler;

import android.view.View;

import java.util.function.Consumer;

public final class VisibilityConsumer implements Consumer {

    public final ListDataSource holder;

    public VisibilityConsumer(ListDataSource holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object target) {
        ListDataSource dataSource = this.holder;
        ((View) target).setVisibility(dataSource.items.isEmpty() ? 0 : 8);
    }
}
