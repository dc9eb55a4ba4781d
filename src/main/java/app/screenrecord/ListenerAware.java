/*
 * Lets a component be handed the listener set it should notify.
 */
package app.screenrecord;

import app.cache.listener.ListenerSet;

public interface ListenerAware {

    void setListener(ListenerSet<RecorderListener> listener);
}
