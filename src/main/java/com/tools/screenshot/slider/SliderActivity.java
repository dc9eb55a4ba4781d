/*
 * Activity that shows the media slider. It cancels notifications through the injected
 * NotificationCanceller, then sets the activity_slider layout through data binding. The static
 * helpers build the launching intent and an argument Bundle that holds a media uri string.
 */
package com.tools.screenshot.slider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.core.notification.NotificationCanceller;

import com.tools.screenshot.R;

import java.util.HashMap;

public class SliderActivity extends Hilt_SliderActivity {
    public NotificationCanceller toolbarController;

    public static Intent createIntent(Context context) {
        // An explicit intent with no extras; the slider's launch intent is the input to
        // SliderViewModel.loadItems.
        return new Intent(context, SliderActivity.class);
    }

    public static Bundle createArguments(String mediaUri) {
        // The value passes through two maps before reaching the Bundle. The key is always present
        // because it is put just above, so a null mediaUri is stored as a null string. For
        // example, createArguments(s) gives a Bundle whose mediaUri is s.
        HashMap _hashMap = new HashMap();
        _hashMap.put("mediaUri", mediaUri);

        HashMap _resultMap = new HashMap();
        _resultMap.putAll(_hashMap);

        Bundle _resultBundle = new Bundle();
        if (_resultMap.containsKey("mediaUri")) {
            _resultBundle.putString("mediaUri", (java.lang.String) _resultMap.get("mediaUri"));
        }
        return _resultBundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs toolbarController to be set by the time super.onCreate returns; it is called
        // before the layout is set.
        toolbarController.cancelNotifications();
        androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_slider);
    }
}
