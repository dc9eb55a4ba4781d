/*
 * Event with type code 104 that carries one BindableItem as its state and no chip id.
 */
package media.ui.events;

import app.mvi.Event;

import e.a.a.c.recycler.BindableItem;

public class SelectionStateEvent extends Event {
    public final BindableItem state;

    public SelectionStateEvent(BindableItem state) {
        super(104);
        this.state = state;
    }
}
