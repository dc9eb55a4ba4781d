package com.tools.screenshot;

import app.core.BaseScarApp;
import app.locale.LanguageContextWrapper;
import app.theme.ThemeContextWrapper;
import app.tiles.ChainedContextTransform;
import app.tiles.ContextTransform;

/**
 * The application. Its component (built by BaseScarApp) injects it and every screen.
 */
public class ScarApp extends BaseScarApp {

    /**
     * Applied to each activity's base context: the chosen language, then the theme.
     */
    public static final ContextTransform configProvider = new ChainedContextTransform(
            LanguageContextWrapper.INSTANCE, ThemeContextWrapper.INSTANCE);
}
