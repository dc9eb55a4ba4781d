/*
 * Holds an ad wrapper factory and a native-ad slot and listens to a host activity's lifecycle.
 * Each lifecycle callback is handed to LifecycleDelegates, and onDestroy clears the held ad. The
 * nested binder picks one drawable out of a bound native ad and keeps it as the icon.
 */
package com.tools.screenshot.media.ui;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.ad.LifecycleAd;
import app.ads.nativead.binding.NativeAdBinder;
import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.observer.LifecycleObserver;
import app.ad.wrap.AdWrapperFactory;

import com.google.android.gms.ads.nativead.NativeAd;

import e.g.b.b.e.a.y40;

import java.util.Optional;

import timber.log.Timber;

public class MediaNativeAdPresenter implements LifecycleObserver {

	public final AdWrapperFactory adProvider;
	/** The same factory. */
	public final AdWrapperFactory adFactory;
	/**
	 * Only onDestroy writes this in the code here, and it sets it to null.
	 */
	public LifecycleAd nativeAd;

	public MediaNativeAdPresenter(AdWrapperFactory adProvider) {
		this.adProvider = adProvider;
		this.adFactory = adProvider;
	}

	@Override
	public void attach(HostActivity activity) {
		// Once registered, the host lifecycle calls the @OnLifecycleEvent methods below.
		activity.getLifecycle().addObserver(this);
	}

	@Override
	public void onDestroy() {
		nativeAd = null;
	}

	@Override
	@OnLifecycleEvent(Lifecycle.Event.ON_ANY)
	public void onAnyEvent() {
		// ON_ANY runs for every lifecycle event, so this runs in addition to the handler for that
		// specific event.
		LifecycleDelegates.onAnyEvent(this);
	}

	@Override
	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	public void onCreate() {
		LifecycleDelegates.onCreate(this);
	}

	@Override
	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	public void onPause() {
		LifecycleDelegates.onPause(this);
	}

	@Override
	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	public void onResume() {
		LifecycleDelegates.onResume(this);
	}

	@Override
	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onStart() {
		LifecycleDelegates.onStart(this);
	}

	@Override
	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	public void onStop() {
		LifecycleDelegates.onStop(this);
	}

	public static class NativeAdIconLoader implements NativeAdBinder {

		/**
		 * Keeps its earlier value when bind finds nothing usable in the ad.
		 */
		public Drawable icon;

		/** Starts with the given icon, or none. */
		public NativeAdIconLoader(Drawable icon) {
			this.icon = icon;
		}

		@Override
		public void bind(NativeAd nativeAd) {
			// the concrete ad keeps its icon and images in fields
			final y40 ad = (y40) nativeAd;
			// c is taken first when it is non-null. Otherwise the first entry of b is used. If c
			// is null and b is empty, icon keeps its constructor or earlier value and only a log
			// line is written.
			final Optional<?> nativeAdIcon = Optional.ofNullable(ad.c);
			if (nativeAdIcon.isPresent()) {
				icon = ((NativeAd.Image) nativeAdIcon.get()).getDrawable();
			} else if (ad.b.isEmpty()) {
				Timber.i("neither icon nor any image was present in the native ad");
			} else {
				icon = ad.b.get(0).getDrawable();
			}
		}
	}
}
