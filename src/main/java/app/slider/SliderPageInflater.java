/*
 * Inflates the alert dialog binding against the given parent for its layout parameters but does
 * not attach it, leaving attachment to the caller.
 */
package app.slider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.AlertDialogBinding;

import java.util.function.BiFunction;

public final class SliderPageInflater implements BiFunction<LayoutInflater, ViewGroup, AlertDialogBinding> {
    public static final SliderPageInflater INSTANCE = new SliderPageInflater();

    @Override
    public AlertDialogBinding apply(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return AlertDialogBinding.inflate(layoutInflater, viewGroup, false);
    }
}
