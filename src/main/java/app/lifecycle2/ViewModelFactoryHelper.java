package app.lifecycle2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Gets a ViewModel through a ViewModelProvider built with the owner's default factory. The same
 * owner and class return the same instance until the owner's store is cleared, and createViewModel
 * is an alias.
 */
@Deprecated
public class ViewModelFactoryHelper {

  public <T extends ViewModel> T create(ViewModelStoreOwner viewModelStoreOwner, Class<T> viewModelClass) {
    // A new provider each call is fine, because instances live in the owner's ViewModelStore and
    // not in the provider.
    return new ViewModelProvider(viewModelStoreOwner).get(viewModelClass);
  }

  /** Alias of create. */
  public <T extends ViewModel> T createViewModel(ViewModelStoreOwner viewModelStoreOwner, Class<T> viewModelClass) {
    return create(viewModelStoreOwner, viewModelClass);
  }
}
