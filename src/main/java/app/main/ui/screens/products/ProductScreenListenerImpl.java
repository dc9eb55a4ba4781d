/*
 * Product listener whose implementers supply onProductsLoaded and onError. reportError is a
 * default that passes the error unchanged to onError, so errors are handled in one place.
 */
package app.main.ui.screens.products;

import java.util.List;

import app.core.view.ScreenPresenter;
import app.model.item.ProductInfo;
import app.model.item.ProductScreen;

/**
 * Receives the products fetched for a list of ids, or the error that stopped the fetch.
 */
public interface ProductScreenListenerImpl extends ProductScreen.ProductScreenListener {

    void onProductsLoaded(List<ProductInfo> products);

    void onError(ScreenPresenter error);

    /** Same as onError. */
    default void reportError(ScreenPresenter error) {
        onError(error);
    }
}
