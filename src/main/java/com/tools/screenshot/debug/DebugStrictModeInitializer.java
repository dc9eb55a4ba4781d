/*
 * Turns the strict-mode initializer off by making isEnabled always return false.
 */
package com.tools.screenshot.debug;

import com.zaltaza.android.wheelie.core.debug.StrictModeInitializer;

public class DebugStrictModeInitializer extends StrictModeInitializer {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
