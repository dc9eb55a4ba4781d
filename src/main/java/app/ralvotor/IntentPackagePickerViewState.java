/*
 * Immutable snapshot of the picker screen: the share request, the app rows and whether the
 * progress bar shows.
 */
package app.ralvotor;

import androidx.annotation.NonNull;

import app.lifecycle2.ResultListener;
import e.a.a.c.recycler.BindableItem;

import java.util.List;

public class IntentPackagePickerViewState implements ResultListener {

  @NonNull
  public final ShareRequest args;
  /**
   * If this list is empty, ViewStateConsumer posts the not-found message instead of publishing
   * this state.
   */
  @NonNull
  public final List<BindableItem> items;
  public final boolean showProgressBar;
  /** Aliases of items and showProgressBar, under the names the fragment reads. */
  public final List<BindableItem> apps;
  public final boolean loading;

  public IntentPackagePickerViewState(
      @NonNull ShareRequest args,
      @NonNull List<BindableItem> items,
      boolean showProgressBar
  ) {
    this.args = args;
    this.items = items;
    this.showProgressBar = showProgressBar;
    this.apps = items;
    this.loading = showProgressBar;
  }

  /** A state takes no results; nothing happens. */
  @Override
  public void accept(Object rawValue) {
  }

  /**
   * The aliases are left out because they always hold the same values as items and
   * showProgressBar.
   */
  @Override
  public String toString() {
    return "IntentPackagePickerViewState{" +
        "args=" + args +
        ", items=" + items +
        ", showProgressBar=" + showProgressBar +
        '}';
  }
}
