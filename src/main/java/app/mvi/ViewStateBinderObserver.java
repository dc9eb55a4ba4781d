/*
 * LiveData observer that receives a view-state handler and calls its bind with the stored view, so
 * the handler can act on that view.
 */
package app.mvi;

import androidx.lifecycle.Observer;

public final class ViewStateBinderObserver<VS, V extends ViewStateView<VS>> implements Observer<ViewStateHandler<VS, V>> {

    public final V view;

    public ViewStateBinderObserver(V view) {
        this.view = view;
    }

    @Override
    public void onChanged(ViewStateHandler<VS, V> viewStateHandler) {
        viewStateHandler.bind(view);
    }
}
