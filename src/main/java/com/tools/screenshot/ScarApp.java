package com.tools.screenshot;

import app.core.BaseScarApp;
import app.tiles.ChainedContextTransform;
import app.tiles.ContextTransform;

/**
 * The application. Its component (built by BaseScarApp) injects it and every screen.
 */
public class ScarApp extends BaseScarApp {

    /**
     * Applied to each activity's base context. The chain is to hold the chosen language
     * (app.locale.LanguageContextWrapper) and then the theme (app.theme.ThemeContextWrapper); each
     * joins it once its package compiles.
     */
    public static final ContextTransform configProvider = new ChainedContextTransform();
}
