/*
 * Base preference fragment with lookups that either skip or reject a missing preference. It logs a
 * screen_view analytics event from onCreate, with the subclass's simple name as both screen class
 * and screen name.
 */
package com.zaltaza.library.android.commons.app;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.media2.AppHelper;
import app.navigation.AbstractBuilder;
import e.a.a.c.f.analytics.ItemsBuilder;
import app.tiles.PreferenceConsumer;
import app.tiles.PreferenceIdentityFunction;

import java.util.Optional;

import java.util.Objects;

public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {

    public static final int DEFAULT_VALUE = 0;

    /**
     * A missing key is skipped silently. A found preference goes through
     * PreferenceIdentityFunction and is handed to a PreferenceConsumer bound to this fragment.
     */
    public void bindPreference(String key) {
        Optional.ofNullable(findPreference(key))
                .map(PreferenceIdentityFunction.INSTANCE)
                .ifPresent(new PreferenceConsumer(this));
    }

    /**
     * Resolves a string resource id to the key; getResources needs the fragment to be attached to
     * a context.
     */
    public Preference requirePreferenceById(int key) {
        return requirePreference(getResources().getString(key));
    }

    public Preference requirePreference(String key) {
        Preference preference = findPreference(key);
        Objects.requireNonNull(preference);
        return preference;
    }

    /**
     * Throws NullPointerException for a missing key and ClassCastException when the preference is
     * not a T.
     */
    public <T extends Preference> T requirePreferenceOfType(String key, Class<T> clazz) {
        Preference preference = findPreference(key);
        Objects.requireNonNull(preference);
        return clazz.cast(preference);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String arguments = getClass().getSimpleName();
        String name = getClass().getSimpleName();
        // newEventBuilder must return an ItemsBuilder or the cast throws.
        AbstractBuilder builder = (ItemsBuilder) AppHelper.newEventBuilder();
        builder.key = "screen_view";
        builder.params.bundle.putString("screen_class", arguments);
        builder.params.bundle.putString("screen_name", name);
        // Logged once per call to onCreate, after the superclass has run.
        AppHelper.logEvent(builder.build());
    }

}
