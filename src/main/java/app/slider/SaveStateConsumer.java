/*
 * Writes the current item's URI string into the instance-state bundle under the currentItemUri
 * key.
 */
package app.slider;

import app.slider.event.BundleEvent;

import java.util.function.Consumer;

import timber.log.Timber;

public final class SaveStateConsumer implements Consumer {
    public final BundleEvent event;

    public SaveStateConsumer(BundleEvent bundleEvent) {
        this.event = bundleEvent;
    }

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        BundleEvent bundleEvent = this.event;
        String str = (String) obj;
        Timber.i("saving instance state", new Object[0]);
        Timber.i("key=%s value=%s", "currentItemUri", str);
        // This key has to match the one SavedUriParser reads back when the screen is restored.
        bundleEvent.bundle.putString("currentItemUri", str);
    }
}
