/*
 * Immutable slider screen state: the bindable items plus a progress-bar flag. It also acts as a
 * result listener and forwards results to EventDispatch.
 */
package app.slider;

import app.lifecycle2.EventDispatch;
import app.lifecycle2.ResultListener;
import e.a.a.c.recycler.BindableItem;

import java.util.List;

public class SliderViewState implements ResultListener {
    public final List<BindableItem> items;
    public final boolean showProgressBar;

    public SliderViewState(List<BindableItem> list, boolean z) {
        this.items = list;
        this.showProgressBar = z;
    }

    @Override
    public String toString() {
        StringBuilder p = new StringBuilder("SliderViewState{items=");
        p.append(this.items);
        p.append(", showProgressBar=");
        p.append(this.showProgressBar);
        p.append('}');
        return p.toString();
    }

    @Override
    public void onResult(Object result) {
        // EventDispatch receives both this state and the result.
        EventDispatch.onResult(this, result);
    }

    /** A result reaches the state through onResult. */
    @Override
    public void accept(Object rawValue) {
        // A raw value passed to accept takes the same path as onResult.
        onResult(rawValue);
    }
}
