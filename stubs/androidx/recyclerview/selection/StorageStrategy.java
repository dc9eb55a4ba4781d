/**
 * Stand-in for recyclerview-selection's StorageStrategy, which no registry here serves: names the
 * key type a selection holds, so it can be written to and read from a Bundle.
 */
package androidx.recyclerview.selection;

import android.os.Parcelable;

/**
 * Lacks the library's asBundle and asSelection, so nothing is saved or restored.
 */
public abstract class StorageStrategy<K> {

    private final Class<K> type;

    StorageStrategy(Class<K> type) {
        this.type = type;
    }

    /** Strategy for selections whose keys are Parcelable, such as Uri. */
    public static <K extends Parcelable> StorageStrategy<K> createParcelableStorage(Class<K> type) {
        return new StorageStrategy<K>(type) {
        };
    }

    @Override
    public String toString() {
        return "StorageStrategy{" + type.getName() + "}";
    }
}
