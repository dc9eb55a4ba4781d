/*
 * Timber tree that sends log calls of WARN priority or higher to Firebase Crashlytics. Each such
 * call is formatted into one line and passed, with a millisecond offset, into a new w for the
 * Crashlytics core's controller. A non-null throwable is then passed to ExceptionRecorder.
 */
package app.cache.crash;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import e.g.d.m.j.g.a0;
import e.g.d.m.j.g.v;
import e.g.d.m.j.g.w;

import java.util.Optional;

import java.util.Locale;
import java.util.Objects;

public class CrashlyticsTree extends timber.log.Timber.Tree {
	public final FirebaseCrashlytics crashlytics;

	public CrashlyticsTree(FirebaseCrashlytics crashlytics) {
		this.crashlytics = crashlytics;
	}

	@Override
	public void log(int priority, String tag, String message, Throwable throwable) {
		// VERBOSE, DEBUG and INFO are dropped here; WARN, ERROR and ASSERT go on.
		if (priority < Log.WARN) {
			return;
		}
		// Locale.ENGLISH keeps the digits ASCII. For example, priority 5 (WARN), tag "Net" and
		// message "timeout" give "5/Net: timeout".
		final var formatted = String.format(Locale.ENGLISH, "%d/%s: %s", priority, tag, message);
		a0 core = crashlytics.core;
		Objects.requireNonNull(core);
		// The offset is the current wall-clock time in milliseconds minus core.c.
		long elapsed = System.currentTimeMillis() - core.c;
		v controller = core.f;
		controller.e_3.b(new w(controller, elapsed, formatted));
		// A null throwable is skipped here, so ExceptionRecorder only receives real exceptions
		// from this path.
		Optional.ofNullable(throwable)
				.ifPresent(new ExceptionRecorder(crashlytics));
	}
}
