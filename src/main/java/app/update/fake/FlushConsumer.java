/*
 * Stateless singleton consumer that calls stop on the given download progress task's listener, the
 * same action FinishConsumer takes.
 */
package app.update.fake;

import com.zaltaza.android.wheelie.appUpdate.playStore.fake.FlexibleFakePlayStoreAppUpdateRequestor.DownloadProgressTask;

import java.util.function.Consumer;

public final class FlushConsumer implements Consumer<DownloadProgressTask> {

    public static final FlushConsumer INSTANCE = new FlushConsumer();

    @Override
    public void accept(DownloadProgressTask downloadProgressTask) {
        downloadProgressTask.listener.stop();
    }
}
