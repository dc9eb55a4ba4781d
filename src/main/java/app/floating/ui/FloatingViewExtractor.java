/*
 * Stateless function mapping a FloatingViewHolder to its view, shared through the single INSTANCE.
 */
package app.floating.ui;

import android.view.View;

import java.util.function.Function;

import app.floating.FloatingViewHolder;

public final class FloatingViewExtractor implements Function<FloatingViewHolder, View> {

    public static final FloatingViewExtractor INSTANCE = new FloatingViewExtractor();

    @Override
    public View apply(FloatingViewHolder holder) {
        return holder.view;
    }
}
