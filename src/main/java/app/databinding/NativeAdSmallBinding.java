/*
 * Wraps a small native ad layout, keeping its ConstraintLayout root and its NativeAdView; getRoot
 * returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * It has no inflate method, so it binds views that callers have already found.
 */
public final class NativeAdSmallBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final NativeAdView nativeAdView;

    /**
     * Stores the root and ad view as given with no null check, so a missing view leaves its field
     * null.
     */
    public NativeAdSmallBinding(ConstraintLayout rootView, MaterialTextView callToAction,
            MaterialTextView text, MaterialButton installButton, MaterialTextView store,
            AppCompatImageView icon, MaterialTextView subtitle, NativeAdView nativeAdView) {
        this.rootLayout = rootView;
        this.nativeAdView = nativeAdView;
    }

    /** The frame the loaded ad is placed in, where the layout has one. */
    public NativeAdView container;

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
