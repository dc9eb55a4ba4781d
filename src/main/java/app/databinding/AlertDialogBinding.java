/*
 * Binds the views of a native ad layout so callers reach them through typed fields instead of
 * repeated lookups. inflate creates the layout and optionally attaches it to a parent. It then
 * checks each required view in a fixed order and passes them all to the constructor. The first
 * missing view stops the chain and is reported by resource name in a NullPointerException. The
 * binding keeps only the root and the ad view, each under two field names that point at the same
 * object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

public final class AlertDialogBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the object getRoot returns; root below holds the same
     * reference.
     */
    public final ConstraintLayout rootLayout;

    public final NativeAdView nativeAdView;

    /** The root and the ad view, under the names the ad dialog uses. */
    public final ConstraintLayout root;
    public final NativeAdView adContainer;

    /**
     * Assigns the root to both rootLayout and root, and the ad view to both nativeAdView and
     * adContainer, so either name of a pair reaches one object.
     */
    public AlertDialogBinding(ConstraintLayout rootView, MaterialTextView adLabel,
            MaterialTextView bodyText, MaterialButton ctaButton, MaterialTextView headlineText,
            AppCompatImageView icon, MediaView mediaView, MaterialTextView subtitleText,
            NativeAdView nativeAdView) {
        this.rootLayout = rootView;
        this.nativeAdView = nativeAdView;
        this.root = rootView;
        this.adContainer = nativeAdView;
    }

    /**
     * Inflating with false and adding by hand means the returned root is always the layout's own
     * root, never the parent; when attachToParent is true, parent must be non-null or addView
     * throws.
     */
    public static AlertDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.native_ad_large, parent, false);
        // Attaching happens before any lookup, so if a view turns out missing the root is still in
        // the parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        // id holds the view being looked up, so a missing one can be reported by name
        int id = R.id.label_ad;
        // Each later lookup runs only if this one found its view, so id always names the first
        // view not found; with the label and body found but the button missing, id is
        // native_ad_cta_button when the chain ends.
        MaterialTextView adLabel = (MaterialTextView) root.findViewById(R.id.label_ad);
        if (adLabel != null) {
            id = R.id.native_ad_body_text;
            MaterialTextView bodyText = (MaterialTextView) root.findViewById(R.id.native_ad_body_text);
            if (bodyText != null) {
                id = R.id.native_ad_cta_button;
                MaterialButton ctaButton = (MaterialButton) root.findViewById(R.id.native_ad_cta_button);
                if (ctaButton != null) {
                    id = R.id.native_ad_headline_text;
                    MaterialTextView headlineText = (MaterialTextView) root.findViewById(R.id.native_ad_headline_text);
                    if (headlineText != null) {
                        id = R.id.native_ad_icon;
                        AppCompatImageView icon = (AppCompatImageView) root.findViewById(R.id.native_ad_icon);
                        if (icon != null) {
                            id = R.id.native_ad_media_view;
                            MediaView mediaView = (MediaView) root.findViewById(R.id.native_ad_media_view);
                            if (mediaView != null) {
                                id = R.id.native_ad_subtitle_text;
                                MaterialTextView subtitleText = (MaterialTextView) root.findViewById(R.id.native_ad_subtitle_text);
                                if (subtitleText != null) {
                                    id = R.id.native_ad_view;
                                    NativeAdView nativeAdView = (NativeAdView) root.findViewById(R.id.native_ad_view);
                                    if (nativeAdView != null) {
                                        // The cast requires the layout's top element to be a
                                        // ConstraintLayout, otherwise it throws
                                        // ClassCastException.
                                        return new AlertDialogBinding((ConstraintLayout) root, adLabel, bodyText, ctaButton, headlineText, icon, mediaView, subtitleText, nativeAdView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into its
        // package:type/name text for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
