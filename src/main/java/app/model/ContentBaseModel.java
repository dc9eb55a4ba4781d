package app.model;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Subclass of AppGlideModule that adds no members of its own.
 */
public class ContentBaseModel extends AppGlideModule {
}
