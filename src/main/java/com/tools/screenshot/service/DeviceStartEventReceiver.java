/*
 * Starts the capture service after the device boots, but only when auto start is turned on in
 * settings. A performance trace times each broadcast. The action is read from a possibly null
 * intent, boot-completed is checked against the auto-start flag, and any other action is only
 * logged.
 */
package com.tools.screenshot.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import app.ui.DefaultHolder;
import app.service.capture.ServiceComponent;
import app.service.capture.PreferenceStore;
import app.service.capture.HiltDeviceStartEventReceiver;
import app.service.capture.ServiceStartConsumer;

import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.gauges.GaugeManager;

import com.google.firebase.perf.FirebasePerformance;
import e.g.d.v.i.a_2;
import e.g.d.v.m.k_2;

import java.util.Optional;

public class DeviceStartEventReceiver extends HiltDeviceStartEventReceiver {

    public ServiceComponent autoStartSettings;

    public DefaultHolder logger;

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        a_2 perfLogger = FirebasePerformance.logger;
        // The trace spans everything from super.onReceive to trace.stop below.
        Trace trace = new Trace("onReceiveTrace", k_2.o, new e.g.d.v.n.a_2(), e.g.d.v.f.a_2.a(),
                GaugeManager.getInstance());
        trace.start();
        super.onReceive(context, intent);
        // A null intent or a null action becomes an empty string, which falls to the
        // unsupported-action branch.
        var action = Optional.ofNullable(intent)
                .map(Intent::getAction)
                .orElse("");
        timber.log.Timber.Tree log = timber.log.Timber.asTree();
        log.i("received action=%s", action);
        if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
            // The service is only started when auto start is enabled in the settings
            PreferenceStore settings = (PreferenceStore) this.autoStartSettings;
            Intent serviceIntent;
            // Defaults to false, so auto start stays off until the setting is written.
            if (settings.preferences.getBoolean("prefAutoStartWithDevice", false)) {
                serviceIntent = new Intent(settings.context, CaptureService.class);
            } else {
                log.i("auto start with device setting is disabled");
                serviceIntent = null;
            }
            // With a null intent nothing happens; otherwise ServiceStartConsumer receives the
            // intent along with this receiver and the context.
            Optional.ofNullable(serviceIntent)
                    .ifPresent(new ServiceStartConsumer(this, context));
        } else {
            log.w("Unsupported intent action=%s", action);
        }
        trace.stop();
    }
}
