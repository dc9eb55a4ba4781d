package com.zaltaza.library.android.commons.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.p.c.l_2;

import c.d0.f_2;
import app.analytics.AnalyticsEvent;
import app.analytics.firebase.SelectContentEvent;
import app.tiles.ValueExtractorFunction;
import app.view.TaggedView;

import java.util.Optional;

public abstract class BaseFragment extends l_2 {

    public TaggedView content;

    @Override
    public View b1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The content is kept so it can be released in c1; createContent returns null by default,
        // which yields no view.
        content = createContent(inflater, container, savedInstanceState);

        // A null content maps to a null view rather than failing.
        return Optional.ofNullable(content)
                .map(ValueExtractorFunction.INSTANCE)
                .orElse(null);
    }

    @Override
    public void Y0(Bundle savedInstanceState) {
        super.Y0(savedInstanceState);
    }

    public TaggedView createContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void n1(View view, Bundle savedInstanceState) {
        // A screen view event is sent each time the view is created, named after the concrete
        // subclass.
        sendScreenViewEvent();
    }

    private void sendScreenViewEvent() {
        AnalyticsEvent event = (SelectContentEvent) f_2.H();
        event.name = "screen_view";
        event.params.bundle.putString("screen_class", getClass().getSimpleName());
        event.params.bundle.putString("screen_name", getClass().getSimpleName());
        event.send();
    }

    @Override
    public void c1() {
        // Cleared before the superclass call so the fragment does not keep the old view after it
        // is torn down.
        content = null;
        super.c1();
    }
}
