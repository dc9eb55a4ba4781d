/*
 * Holds an analytics holder in the field named intent and an analytics wrapper in the field named
 * cache, both set once in the constructor.
 */
package app.navigation;

import e.a.a.c.f.analytics.FirebaseAnalyticsHolder;
import e.a.a.c.f.analytics.FirebaseAnalyticsWrapper;

public class ScreenComponents {

    public final FirebaseAnalyticsHolder intent;

    public final FirebaseAnalyticsWrapper cache;


    public ScreenComponents(AbstractBuilder.Parameter parameter,
                     FirebaseAnalyticsHolder intent,
                     FirebaseAnalyticsWrapper cache) {
        this.intent = intent;
        this.cache = cache;
    }
}
