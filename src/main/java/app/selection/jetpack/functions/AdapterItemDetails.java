package app.selection.jetpack.functions;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.ItemKeyProvider;

/**
 * Details for one position; the key is resolved lazily through the key provider on each getSelectionKey() call.
 */
public class AdapterItemDetails<K> extends ItemDetailsLookup.ItemDetails<K> {

    public final ItemKeyProvider<K> keyProvider;
    public final int position;

    public AdapterItemDetails(ItemKeyProvider<K> keyProvider2, int position2) {
        this.keyProvider = keyProvider2;
        this.position = position2;
    }

    @Override
    public int getPosition() {
        return this.position;
    }

    @Override
    public K getSelectionKey() {
        // May return null when the provider has no key for this position.
        return this.keyProvider.getKey(this.position);
    }
}
