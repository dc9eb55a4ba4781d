/*
 * Action delivered to a view through bind, as ViewStateBinderObserver does for each posted
 * handler.
 */
package app.mvi;

public interface ViewStateHandler<VS, V extends ViewStateView<VS>> {
    void bind(V view);
}
