package com.tools.screenshot.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide configuration module of the app.
 */
@GlideModule
public class ScarGlideModule extends AppGlideModule {
}
