/*
 * Stateless singleton consumer that calls stop on the listener of the given download progress
 * task.
 */
package app.update.fake;

import com.zaltaza.android.wheelie.appUpdate.playStore.fake.FlexibleFakePlayStoreAppUpdateRequestor.DownloadProgressTask;

import java.util.function.Consumer;

public final class FinishConsumer implements Consumer<DownloadProgressTask> {

    public static final FinishConsumer INSTANCE = new FinishConsumer();

    @Override
    public void accept(DownloadProgressTask downloadProgressTask) {
        downloadProgressTask.listener.stop();
    }
}
