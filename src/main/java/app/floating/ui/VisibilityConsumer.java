/*
 * Applies a visibility fixed at construction to a holder's view.
 */
package app.floating.ui;

import android.view.View;

import java.util.function.Consumer;

import app.floating.FloatingViewHolder;

public final class VisibilityConsumer implements Consumer<FloatingViewHolder> {

    public final boolean visible;

    public VisibilityConsumer(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void accept(FloatingViewHolder holder) {
        if (visible) {
            holder.view.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden view also takes no layout space.
            holder.view.setVisibility(View.GONE);
        }
    }
}
