/*
 * View contract that renders SliderViewState values for the slider screen.
 */
package app.slider;

import app.mvi.ViewStateView;

public interface SliderView extends ViewStateView<SliderViewState> {
}
