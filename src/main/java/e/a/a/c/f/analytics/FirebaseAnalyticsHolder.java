/*
 * Holds the one FirebaseAnalytics instance given at construction in a final field.
 */
package e.a.a.c.f.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsHolder {

  public final FirebaseAnalytics firebaseAnalytics;

  public FirebaseAnalyticsHolder(final FirebaseAnalytics firebaseAnalytics) {
    this.firebaseAnalytics = firebaseAnalytics;
  }
}
