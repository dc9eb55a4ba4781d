package app.selection.jetpack.functions;

import c.x.b.t;
import c.x.b.u;

/**
 * Details for one position; the key is resolved lazily through the key provider on each b() call.
 */
public class AdapterItemDetails<K> extends t.a_2<K> {

    public final u<K> keyProvider;
    public final int position;

    public AdapterItemDetails(u<K> keyProvider2, int position2) {
        this.keyProvider = keyProvider2;
        this.position = position2;
    }

    @Override // c.x.b.t.a_2
    public int a() {
        return this.position;
    }

    @Override // c.x.b.t.a_2
    public K b() {
        // May return null when the provider has no key for this position.
        return this.keyProvider.a(this.position);
    }
}
