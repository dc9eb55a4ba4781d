package app.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.util.Consumer;
import java.util.Optional;
import app.media2.AppHelper;

/**
 * Base for an activity round trip. It builds an intent, launches it only when some activity
 * resolves it, and parses what comes back. getResult rejects any result code other than RESULT_OK
 * and a null intent, then hands off to parseResult. parseResultOptional turns those two rejections
 * into an empty Optional. Subclasses must supply createIntent, and they override parseResult when
 * they read a result. The default throws UnsupportedOperationException, which parseResultOptional
 * does not catch.
 */
public abstract class ActivityIntentContract<R> {

  public abstract Intent createIntent();

  public void launchIfResolvable(Context context, Consumer<Intent> consumer) {
    Intent intent = createIntent();
    boolean resolvable = createIntent().resolveActivity(context.getPackageManager()) != null;
    if (resolvable) {
      consumer.accept(intent);
    } else {
      // When nothing resolves, the consumer is never called and the failure is only reported.
      AppHelper.reportCrash("Activity not found for intent=%s", intent);
    }
  }

  public R parseResult(int resultCode, Intent intent) {
    throw new UnsupportedOperationException();
  }

  public R getResult(int resultCode, Intent intent) {
    // For example, a user cancelling returns RESULT_CANCELED (0), which throws here.
    if (resultCode != Activity.RESULT_OK) {
      throw new BadResultCodeException();
    }
    if (intent == null) {
      throw new NullResultException("Result intent is null!");
    }

    return parseResult(resultCode, intent);
  }

  public Optional<R> parseResultOptional(int resultCode, Intent intent) {
    R result;
    try {
      result = getResult(resultCode, intent);
    } catch (NullResultException e) {
      timber.log.Timber.d(e);
      result = null;
    } catch (BadResultCodeException e) {
      timber.log.Timber.d(e);
      result = null;
    }
    // The Optional is also empty when parseResult itself returns null.
    return Optional.ofNullable(result);
  }

}
