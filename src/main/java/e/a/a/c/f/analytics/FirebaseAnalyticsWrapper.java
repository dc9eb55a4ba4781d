/*
 * Holds the one FirebaseAnalytics instance given at construction in a final field.
 */
package e.a.a.c.f.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsWrapper {

  public final FirebaseAnalytics firebaseAnalytics;

  public FirebaseAnalyticsWrapper(final FirebaseAnalytics firebaseAnalytics) {
    this.firebaseAnalytics = firebaseAnalytics;
  }
}
