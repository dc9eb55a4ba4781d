/*
 * Consumer that records a throwable through the Crashlytics core's controller. It captures the
 * time and the calling thread at the moment accept runs.
 */
package app.cache.crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import e.g.d.m.j.g.k_2;
import e.g.d.m.j.g.l_2;
import e.g.d.m.j.g.v;
import e.g.d.m.j.g.x;

import java.util.Date;
import java.util.Objects;

public final class ExceptionRecorder implements java.util.function.Consumer<Throwable> {
	public final FirebaseCrashlytics crashlytics;

	public ExceptionRecorder(FirebaseCrashlytics crashlytics) {
		this.crashlytics = crashlytics;
	}

	@Override
	public void accept(Throwable throwable) {
		final var value = crashlytics;
		Objects.requireNonNull(value);
		// A null throwable is not recorded; the fixed message is passed to b_2.a.f instead.
		if (throwable == null) {
			e.g.d.m.j.b_2.a.f("A null value was passed to recordException. Ignoring.");
		} else {
			// The date and the thread are taken now, at the call, before they are wrapped in x and
			// l_2 and handed to b on e_3.
			Date date = new Date();
			v vVar = value.core.f;
			Thread thread = Thread.currentThread();
			Objects.requireNonNull(vVar);
			k_2 k_2Var = vVar.e_3;
			x xVar = new x(vVar, date, throwable, thread);
			k_2Var.b(new l_2(k_2Var, xVar));
		}
	}
}
