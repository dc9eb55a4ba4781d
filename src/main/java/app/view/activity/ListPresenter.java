/*
 * Presenter for a list that starts, receives a screen presenter and is given the items to display;
 * the nested adapter adds nothing to it.
 */
package app.view.activity;

import app.core.view.PresenterBase;
import app.core.view.ScreenPresenter;

import java.util.List;

public interface ListPresenter extends PresenterBase {
	@Override
	void start();

	void setScreen(final ScreenPresenter presenter);

	void displayItems(final List<ItemInfo> items);

	interface ListPresenterAdapter extends ListPresenter {
	}
}
