/*
 * Pairs an activity with its product info and an optional page presenter; the copying constructor
 * carries the presenter over only when one is set.
 */
package app.view.activity;

import android.app.Activity;

import app.model.item.ProductInfo;

import java.util.Optional;

public class ActivityHost {
	public final Activity activity;
	public final ProductInfo info;
	public PageScreen.PageScreenListener presenter;

	public ActivityHost(final Activity activity, final ProductInfo info) {
		this.activity = activity;
		this.info = info;
	}

	public Optional<PageScreen.PageScreenListener> getPresenter() {
		return Optional.ofNullable(presenter);
	}

	public ActivityHost(final ActivityHost host) {
		this.activity = host.activity;
		this.info = host.info;
		// Copies through ValueAssigner, so a null presenter on the source leaves this one null.
		host.getPresenter().ifPresent(new ValueAssigner(this));
	}
}
