/*
 * Marks the view that renders picker states; the view actions cast it straight to the picker
 * fragment.
 */
package app.ralvotor;

import app.mvi.ViewStateView;

public interface IntentPackageView extends ViewStateView<IntentPackagePickerViewState> {}
