package app.ui.recycler.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.recycler.click.AbstractTypedItem;

import java.util.function.BiFunction;

/**
 * Pairs a view type with the factory that inflates its binding, given the inflater and the parent
 * group.
 */
public class LayoutItem extends AbstractTypedItem {
    public final BiFunction<LayoutInflater, ViewGroup, c.g0.a_2> creator;

    public LayoutItem(int type, BiFunction<LayoutInflater, ViewGroup, c.g0.a_2> creator) {
        super(type);
        this.creator = creator;
    }

}
