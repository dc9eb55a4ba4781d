/*
 * Alias that exposes ImageItemPredicate.INSTANCE itself under this class name, not a wrapper.
 */
package app.slider;

import e.a.a.c.recycler.BindableItem;

import java.util.function.Predicate;

/**
 * Whether a page is the native ad page (ImageItemPredicate).
 */
public final class NativeAdItemFilter {

    public static final Predicate<BindableItem> INSTANCE = ImageItemPredicate.INSTANCE;
}
