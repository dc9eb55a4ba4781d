/*
 * Abstract component type that combines the capture-settings binder with Hilt's
 * generated-component marker and adds nothing else.
 */
package app.core;

import app.capture.callback.CaptureSettingsBinder;

public abstract class ReceiverComponent implements CaptureSettingsBinder, dagger.hilt.internal.GeneratedComponent {

}
