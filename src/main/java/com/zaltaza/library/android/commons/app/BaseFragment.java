/*
 * Base fragment whose view comes from a TaggedView that a subclass supplies. Each time its view is
 * created, it logs a screen_view analytics event. content is set in onCreateView and dropped in
 * onDestroyView, so it is only non-null between those two calls.
 */
package com.zaltaza.library.android.commons.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.media2.AppHelper;
import app.analytics.AnalyticsEvent;
import app.analytics.firebase.SelectContentEvent;
import app.tiles.ValueExtractorFunction;
import app.view.TaggedView;

import java.util.Optional;

public abstract class BaseFragment extends Fragment {

    public TaggedView content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The content is kept so it can be released in onDestroyView; createContent returns null by default,
        // which yields no view.
        content = createContent(inflater, container, savedInstanceState);

        // Null content gives a null view; otherwise the View is extracted through
        // ValueExtractorFunction and cast.
        return (View) Optional.ofNullable(content)
                .map(ValueExtractorFunction.INSTANCE)
                .orElse(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public TaggedView createContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        sendScreenViewEvent();
    }

    /**
     * createAdBuilder must return a SelectContentEvent or the cast throws. Both params hold the
     * simple class name, so a subclass named SettingsFragment reports SettingsFragment as screen
     * class and as screen name.
     */
    private void sendScreenViewEvent() {
        AnalyticsEvent event = (SelectContentEvent) AppHelper.createAdBuilder();
        event.eventName = "screen_view";
        event.params.bundle.putString("screen_class", getClass().getSimpleName());
        event.params.bundle.putString("screen_name", getClass().getSimpleName());
        event.send();
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass call so the TaggedView is not held past its view.
        content = null;
        super.onDestroyView();
    }
}
