/*
 * Item that carries a view type and a factory that builds a view binding from an inflater and a
 * parent. The same factory is also exposed under the name bindingInflater.
 */
package app.ui.recycler.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.recycler.click.AbstractTypedItem;

import java.util.function.BiFunction;

public class LayoutItem extends AbstractTypedItem implements app.recycler.click.type.ItemType {
    public final BiFunction<LayoutInflater, ViewGroup, androidx.viewbinding.ViewBinding> creator;

    /** The same factory, under the name the adapter reads. */
    public final BiFunction<LayoutInflater, ViewGroup, androidx.viewbinding.ViewBinding> bindingInflater;

    public LayoutItem(int type, BiFunction<LayoutInflater, ViewGroup, androidx.viewbinding.ViewBinding> creator) {
        super(type);
        this.creator = creator;
        // Both final fields point to the same factory object, so they can never differ.
        this.bindingInflater = creator;
    }

}
