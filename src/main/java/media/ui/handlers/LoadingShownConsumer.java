/*
 * Marks a MediaViewState as showing progress by setting its mutable showProgress flag in place.
 */
package media.ui.handlers;

import java.util.function.Consumer;

public final class LoadingShownConsumer implements Consumer {

    public static final LoadingShownConsumer INSTANCE = new LoadingShownConsumer();

    @Override
    public void accept(Object obj) {
        ((MediaViewState) obj).showProgress = true;
    }
}
