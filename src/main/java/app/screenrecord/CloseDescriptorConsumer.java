/*
 * Closes a ParcelFileDescriptor, logging instead of throwing any failure; one shared instance
 * serves all callers because it holds no state.
 */
package app.screenrecord;

import android.os.ParcelFileDescriptor;

import java.util.function.Consumer;

import timber.log.Timber;

public final class CloseDescriptorConsumer implements Consumer<ParcelFileDescriptor> {

    public static final CloseDescriptorConsumer INSTANCE = new CloseDescriptorConsumer();

    @Override
    public final void accept(ParcelFileDescriptor fileDescriptor) {
        try {
            fileDescriptor.close();
        } catch (Throwable e) {
            Timber.e(e);
        }
    }
}
