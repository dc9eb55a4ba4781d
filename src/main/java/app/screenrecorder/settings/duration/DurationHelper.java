/*
 * Declares an empty class; its only shown use is as an AmountTextWatcher constructor parameter
 * type.
 */
package app.screenrecorder.settings.duration;

public class DurationHelper {

}
