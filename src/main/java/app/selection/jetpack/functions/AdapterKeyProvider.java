/*
 * Maps an adapter position to a selection key, taken from the item's ActionModeSession key.
 */
package app.selection.jetpack.functions;

import androidx.recyclerview.selection.ItemKeyProvider;

import com.zaltaza.android.wheelie.yara.selection.SelectionRecyclerViewAdapter;

import e.a.a.c.k.actionmode.ActionModeSession;

import java.util.Optional;

public class AdapterKeyProvider<K> extends ItemKeyProvider<K> {

    public final SelectionRecyclerViewAdapter<?> adapter;

    public AdapterKeyProvider(int scope, SelectionRecyclerViewAdapter<?> adapter2) {
        // The scope is passed unchanged to ItemKeyProvider, which uses it to decide how keys map
        // to positions.
        super(scope);
        this.adapter = adapter2;
    }

    @Override
    public K getKey(int position) {
        // Gives null when the item is null or is not an ActionModeSession, so such rows cannot be
        // selected.
        return (K) Optional.ofNullable(this.adapter.dataSource.getItem(position)).filter(KeyedItemPredicate.INSTANCE).map(ToKeyedItemFunction.INSTANCE).map(ActionModeSession::getKey).orElse(null);
    }
}
