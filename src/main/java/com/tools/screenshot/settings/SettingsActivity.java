/*
 * Settings screen host. It supplies the layout and navigation graph that the navigation-host base
 * uses to show the settings destinations. It also offers a result contract for launching it: the
 * caller's input string becomes the intent action and a boolean comes back.
 */
package com.tools.screenshot.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.appbar.MaterialToolbar;
import com.tools.screenshot.R;

import app.screenshot.core.settings.IntentBooleanExtractor;

import java.util.Optional;

public class SettingsActivity extends Hilt_SettingsActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaterialToolbar toolbarTop = findViewById(R.id.toolbar);
    }

    @Override
    public int getLayoutId() {
        // The navigation-host base inflates this layout.
        return R.layout.activity_settings;
    }

    @Override
    public int getNavGraphId() {
        // The navigation-host base loads this graph.
        return R.xml.nav_graph_settings;
    }

    public static class SettingsActivityContract extends androidx.activity.result.contract.ActivityResultContract {

        @Override
        public Intent createIntent(Context context, Object input) {
            // input must be a String or null; any other type throws ClassCastException here.
            return new Intent(context, SettingsActivity.class)
                    .setAction((String) input);
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            // A null result intent maps to false; otherwise IntentBooleanExtractor decides.
            // resultCode is not consulted.
            return Optional.ofNullable(intent)
                    .map(IntentBooleanExtractor.INSTANCE)
                    .orElse(false);
        }
    }
}
