/*
 * Captures one ScreenPresenter and attaches it to each PageScreenListener the consumer is applied
 * to, so every listener gets the same screen.
 */
package app.billing.analytics;

import java.util.function.Consumer;

import app.core.view.ScreenPresenter;
import app.view.activity.PageScreen;

/**
 * Hands the purchase flow's error screen to the listener.
 */
public final class AttachScreenConsumer implements Consumer<PageScreen.PageScreenListener> {

    public final ScreenPresenter screen;

    public AttachScreenConsumer(ScreenPresenter screen) {
        this.screen = screen;
    }

    @Override
    public void accept(PageScreen.PageScreenListener listener) {
        listener.attachListScreen(screen);
    }
}
