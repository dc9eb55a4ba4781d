/*
 * Stores a fixed value under a fixed key in whichever SavedStateHandle it receives, so the write
 * can wait until a handle exists.
 */
package app.data.live;

import androidx.lifecycle.SavedStateHandle;

import java.util.function.Consumer;

public final class SetValueConsumer implements Consumer {
    public final String key;
    public final Object value;

    public SetValueConsumer(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        String str = this.key;
        Object obj2 = this.value;
        ((SavedStateHandle)obj).set(str, obj2);
    }
}
