/*
 * Implemented by views that draw themselves from a view state of type VS.
 */
package app.mvi;

public interface ViewStateView<VS> {
    void render(VS viewState);
}
