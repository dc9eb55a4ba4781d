/*
 * Shared function that builds SliderActivityArgs from a bundle and requires a mediaUri entry to be
 * present.
 */
package app.slider;

import android.os.Bundle;

import java.util.function.Function;

public final class SliderActivityArgsParser implements Function {
    public static final SliderActivityArgsParser INSTANCE = new SliderActivityArgsParser();

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        SliderActivityArgs sliderActivityArgs = new SliderActivityArgs();
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(SliderActivityArgs.class.getClassLoader());
        // Only the key's presence is checked, so a mediaUri stored as null passes and is kept as
        // null.
        if (!bundle.containsKey("mediaUri")) {
            throw new IllegalArgumentException("Required argument \"mediaUri\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("mediaUri");
        sliderActivityArgs.arguments.put("mediaUri", string);
        return sliderActivityArgs;
    }
}
