/*
 * Shared view-binding factory for the edit video option cards: given a LayoutInflater and a parent
 * ViewGroup, it inflates a CardImageTextBinding.
 */
package com.tools.screenshot.editor.video2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.CardImageTextBinding;

import java.util.function.BiFunction;

public final class EditVideoOptionBinder
        implements BiFunction {
    public static final EditVideoOptionBinder INSTANCE = new EditVideoOptionBinder();

    @Override
    public final Object apply(Object obj, Object obj2) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        // The card is not attached here; the parent is passed only for layout parameters.
        return CardImageTextBinding.inflate(inflater, parent, false);
    }
}
