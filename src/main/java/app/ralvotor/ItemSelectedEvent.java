/*
 * Event with code 100 carrying the tapped row; ViewStateCallable casts its event back to this
 * type.
 */
package app.ralvotor;

import androidx.annotation.NonNull;

import app.mvi.Event;
import e.a.a.c.recycler.BindableItem;

public class ItemSelectedEvent extends Event {

  @NonNull
  public final BindableItem item;

  public ItemSelectedEvent(@NonNull BindableItem item) {
    super(100);
    this.item = item;
  }
}
