/*
 * Holds a FrameLayout canvas screen: one drawing view from the DrawView library plus six image
 * views, all passed in already inflated and stored one to one in fields of the same names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.byox.drawview.views.DrawView;

public final class DrawCanvasBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView imageOne;

    @NonNull
    public final AppCompatImageView imageTwo;

    @NonNull
    public final DrawView drawView;

    @NonNull
    public final AppCompatImageView imageThree;

    @NonNull
    public final AppCompatImageView imageFour;

    @NonNull
    public final AppCompatImageView imageFive;

    @NonNull
    public final AppCompatImageView imageSix;

    /**
     * Arguments are positional: the six image parameters share one type, so swapping two of them
     * compiles but binds the wrong views; only the DrawView slot, the fourth, is checked by type.
     */
    public DrawCanvasBinding(
            @NonNull FrameLayout root,
            @NonNull AppCompatImageView imageOne,
            @NonNull AppCompatImageView imageTwo,
            @NonNull DrawView drawView,
            @NonNull AppCompatImageView imageThree,
            @NonNull AppCompatImageView imageFour,
            @NonNull AppCompatImageView imageFive,
            @NonNull AppCompatImageView imageSix) {
        this.root = root;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.drawView = drawView;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
