/*
 * One row of the app list. It holds an icon source, a label source and the app's package name, and
 * binds the icon and label onto an inflated image-and-text row.
 */
package app.ralvotor;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.cache.image.ImageSource;
import app.cache.text.TextSource;
import app.databinding.ImageTextRowBinding;
import e.a.a.c.recycler.BindingConfig;
import e.a.a.c.k.adapter.ViewBindingDelegate;
import app.ui.binding.BindingListAdapter;

public class AppItemAdapterItem extends BindingListAdapter {

  public static final ViewBindingDelegate viewType = new ViewBindingDelegate(
      0,
      AppItemViewFactory.INSTANCE
  );

  @NonNull
  public final ImageSource itemModel;
  @NonNull
  public final TextSource itemHandler;
  /**
   * Package name of the app; SetPackageFunction reads it to aim the share intent at this app.
   */
  @NonNull
  public final String itemKey;

  public AppItemAdapterItem(
      @NonNull ImageSource itemModel,
      @NonNull TextSource itemHandler,
      @NonNull String itemKey
  ) {
    this.itemModel = itemModel;
    this.itemHandler = itemHandler;
    this.itemKey = itemKey;
  }

  @NonNull
  @Override
  public BindingConfig getBindingConfig() {
    return viewType;
  }

  @Override
  public void bind(@NonNull ViewBinding viewHolder, int position) {
    // AppItemViewFactory builds an ImageTextRowBinding for view type 0, so this cast holds for
    // rows of this type.
    ImageTextRowBinding binding = (ImageTextRowBinding) viewHolder;
    itemModel.apply(binding.image);
    itemHandler.apply(binding.text);
  }
}
