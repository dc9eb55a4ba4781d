/*
 * Supplies one shared item-callback presenter whose every callback forwards to the matching empty
 * static method in PresenterDefaults, so using it has no effect.
 */
package app.view.activity;

import app.core.view.ScreenPresenter;

public interface DefaultPresenter extends ItemCallbacks {
	// Shared no-op instance
	DefaultPresenter DEFAULT = new DefaultPresenter() {
		@Override
		public void start() {
			// Passes the shared instance itself as the presenter argument.
			PresenterDefaults.start(this);
		}

		@Override
		public void onItemBound(final ItemInfo item, final ScreenPresenter screen) {
			PresenterDefaults.bindItem(this, item, screen);
		}

		@Override
		public void onItemClicked(final ItemInfo item) {
			PresenterDefaults.clickItem(this, item);
		}

		@Override
		public void attachScreen(final ScreenPresenter screen) {
			PresenterDefaults.attachScreenTo(this, screen);
		}
	};
}
