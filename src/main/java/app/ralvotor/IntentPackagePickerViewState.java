package app.ralvotor;

import androidx.annotation.NonNull;

import app.lifecycle2.ResultListener;
import e.a.a.c.recycler.BindableItem;

import java.util.List;

/**
 * Snapshot of the request being shared, the app rows offered for it, and the progress flag.
 * ViewStateConsumer never publishes one with no items.
 */
public class IntentPackagePickerViewState implements ResultListener {

  @NonNull
  public final ShareRequest args;
  @NonNull
  public final List<BindableItem> items;
  public final boolean showProgressBar;

  public IntentPackagePickerViewState(
      @NonNull ShareRequest args,
      @NonNull List<BindableItem> items,
      boolean showProgressBar
  ) {
    this.args = args;
    this.items = items;
    this.showProgressBar = showProgressBar;
  }

  @Override
  public String toString() {
    return "IntentPackagePickerViewState{" +
        "args=" + args +
        ", items=" + items +
        ", showProgressBar=" + showProgressBar +
        '}';
  }
}
