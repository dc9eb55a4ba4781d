package app.cache.crash;

import android.util.Log;

import e.g.d.m.i_2;
import e.g.d.m.j.g.a0;
import e.g.d.m.j.g.v;
import e.g.d.m.j.g.w;

import java.util.Optional;

import java.util.Locale;
import java.util.Objects;

/**
 * Logging tree that forwards warnings and above to Crashlytics.
 */
public class CrashlyticsTree extends n.a.a_2.c_2 {
	public final i_2 crashlytics;

	public CrashlyticsTree(i_2 crashlytics) {
		this.crashlytics = crashlytics;
	}

	@Override
	public void k(int priority, String tag, String message, Throwable throwable) {
		// Levels below WARN, such as DEBUG and INFO, are dropped entirely.
		if (priority < Log.WARN) {
			return;
		}
		// For example priority 5 with tag "Net" and message "x" gives "5/Net: x".
		final var formatted = String.format(Locale.ENGLISH, "%d/%s: %s", priority, tag, message);
		a0 core = crashlytics.a;
		Objects.requireNonNull(core);
		// Time elapsed since the start time stored in the core.
		long elapsed = System.currentTimeMillis() - core.c;
		v controller = core.f;
		controller.e_3.b(new w(controller, elapsed, formatted));
		// The log line is queued first, so the exception is recorded after its message.
		Optional.ofNullable(throwable)
				.ifPresent(new ExceptionRecorder(crashlytics));
	}
}
