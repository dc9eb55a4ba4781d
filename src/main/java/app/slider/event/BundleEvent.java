/*
 * An event with the fixed action 2 that carries a Bundle and an integer code.
 */
package app.slider.event;

import android.os.Bundle;

import app.mvi.Event;

public class BundleEvent extends Event {

    public final Bundle bundle;
    public final int code;

    public BundleEvent(Bundle bundle, int code) {
        super(2);
        this.bundle = bundle;
        this.code = code;
    }
}
