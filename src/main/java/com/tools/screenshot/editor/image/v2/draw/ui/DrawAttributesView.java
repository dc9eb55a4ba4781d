/*
 * Maps each image-drawer listener callback onto one of three view methods, so an implementing
 * screen only has to bind attributes, return the image and show an error.
 */
package com.tools.screenshot.editor.image.v2.draw.ui;

import android.net.Uri;

import app.draw.attributes.DrawAttributes;
import app.draw.listeners.ImageDrawerListener;

/**
 * The draw screen as its view model's results reach it: attributes to bind, the saved image, a
 * failed save.
 */
public interface DrawAttributesView extends ImageDrawerListener {
    void bindDrawAttributes(DrawAttributes drawAttributes);

    void returnImageResult(Uri uri);

    void showSaveError();

    @Override
    default void onAttributesLoaded(DrawAttributes drawAttributes) {
        // Loaded attributes go straight to the binding method; nothing is kept here.
        bindDrawAttributes(drawAttributes);
    }

    @Override
    default void onImageSaved(Uri uri) {
        // The saved image's uri is passed on unchanged for the screen to return.
        returnImageResult(uri);
    }

    /** A save that gave no image. */
    default void onImageSaveFailed() {
        showSaveError();
    }

    @Override
    default void onCancel() {
        showSaveError();
    }
}
