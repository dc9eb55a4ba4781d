package app.view;

import android.view.View;

/**
 * Pairs an arbitrary value with a view; both fields are fixed at construction.
 */
public class TaggedView {

  public final Object value;

  public final View view;

  public TaggedView(Object value, View view) {
    this.value = value;
    this.view = view;
  }

}
