package app.lifecycle2;

import c.s.d0;
import c.s.e0;
import c.s.g0;

/**
 * Builds a view model of the given class for the given store owner.
 */
@Deprecated
public class ViewModelFactoryHelper {

  public <T extends d0> T create(g0 viewModelStoreOwner, Class<T> viewModelClass) {
    return new e0(viewModelStoreOwner).a(viewModelClass);
  }
}
