package app.intent;

import android.content.Intent;

import c.i.j.a_2;
import c.p.c.l_2;

/**
 * Consumer of intents that hands each one to the fragment together with a fixed request code.
 */
public final class ActivityStarter implements a_2<Intent> {

    public final l_2 fragment;
    public final int requestCode;

    public ActivityStarter(l_2 fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    /**
     * Every intent accepted here reuses the same request code given at construction.
     */
    @Override
    public void accept(Intent intent) {
        fragment.K1(intent, requestCode);
    }
}
