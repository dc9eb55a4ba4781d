/*
 * Screens take their list presenter through setListener, and setPurchaseListener forwards to it,
 * so implementations override only setListener.
 */
package app.core.view;

import app.view.activity.ListPresenter;

/**
 * A billing screen that reports to one list presenter.
 */
public interface ScreenLifecycle {

    void setListener(ListPresenter listener);

    /**
     * The name some screens and their callers use for setListener.
     */
    default void setPurchaseListener(ListPresenter listener) {
        setListener(listener);
    }
}
