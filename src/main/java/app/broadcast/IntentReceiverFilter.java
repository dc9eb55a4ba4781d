/*
 * Pairs the IntentFilter an observable is registered with and the predicate its receiver checks
 * each delivered intent against.
 */
package app.broadcast;

import android.content.Intent;
import android.content.IntentFilter;

import java.util.function.Predicate;

public class IntentReceiverFilter {

  public final IntentFilter filter;

  public final Predicate<Intent> predicate;

  public IntentReceiverFilter(IntentFilter filter, Predicate<Intent> predicate) {
    this.filter = filter;
    this.predicate = predicate;
  }
}
