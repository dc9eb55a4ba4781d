/*
 * Consumer that stores each value it receives as the given host's page presenter.
 */
package app.view.activity;

import java.util.function.Consumer;

public final class ValueAssigner implements Consumer {
    public final ActivityHost host;

	public ValueAssigner(final ActivityHost host) {
		this.host = host;
	}

	@Override
	public final void accept(Object o) {
		// Any value that is not a PageScreenListener makes this cast throw ClassCastException.
		host.presenter = (PageScreen.PageScreenListener) o;
	}
}
