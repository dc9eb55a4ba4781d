/*
 * ReviewCondition that allows a review only once a full day has passed since the app's recorded
 * first open time.
 */
package app.tiles.review;

import app.media2.AppHelper;

import java.time.ZonedDateTime;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class TimedWaitReviewCondition implements ReviewCondition {
    public final ZonedDateTime firstOpenTime;

    // The wait is fixed at one day; waitTime and timeUnit are not used.
    public TimedWaitReviewCondition(ZonedDateTime appFirstOpenTime, long waitTime, TimeUnit timeUnit) {
        this.firstOpenTime = appFirstOpenTime;
    }

    @Override
    public boolean isEligible() {
        ZonedDateTime now = AppHelper.currentUtcTime();
        TimeUnit unit = TimeUnit.DAYS;
        // The comparison is strict. With first open at 10:00, exactly 10:00 the next day fails and
        // 10:00:01 passes, since 86400 seconds are added.
        boolean pass = now.isAfter(firstOpenTime.plusSeconds(unit.toSeconds(1L)));
        // The log shows the decision together with both timestamps and the fixed wait of 1 DAYS.
        Timber.d("TimedWaitInAppReviewCondition=%b now=%s appFirstOpenTime=%s waitTime=%d %s", pass, now, firstOpenTime, 1L, unit);
        return pass;
    }
}
