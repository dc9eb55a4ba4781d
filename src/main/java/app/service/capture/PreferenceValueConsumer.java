package app.service.capture;

import d.f_2;

import java.util.Optional;
import java.util.function.Consumer;

public final class PreferenceValueConsumer implements Consumer<CaptureServiceView.CaptureServiceCallbacks> {

    public final f_2 status;

    public PreferenceValueConsumer(f_2 status) {
        this.status = status;
    }

    @Override
    public void accept(CaptureServiceView.CaptureServiceCallbacks listener) {
        // A null status value is reported as not running.
        listener.onRunStatusChanged((Boolean) Optional.ofNullable(status.f()).orElse(Boolean.FALSE));
    }
}
