/*
 * Inflates fragment_home, looks up its views by id and builds nested bindings for the
 * floating-button preview and the native ad. All of these go to the SettingsBinding constructor.
 * The same views are then exposed under home-screen field names, and the settings binding's own
 * fields are pointed at them. Two extra views are set after construction because the constructor
 * has no parameters for them.
 */
package app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import app.databinding.FrameOnlyBinding;
import app.databinding.NativeAdSmallBinding;
import app.databinding.SettingsBinding;

/**
 * The home screen's binding of fragment_home: the settings binding's views under the names the home
 * fragment binds.
 */
public class FragmentHomeBinding extends SettingsBinding {

    public final MaterialButton bannerActionDismiss;
    public final MaterialButton bannerActionGrantPerm;
    public final MaterialButton buttonAppUpdateAction;
    public final MaterialCardView cardSettings;
    public final MaterialCardView cardNativeAd;
    public final MaterialCardView cardOverlayPermission;
    public final MaterialCardView cardAppUpdate;
    public final ExtendedFloatingActionButton extFabToggleCaptureService;
    public final SwitchMaterial switchStickyNotification;
    public final ConstraintLayout viewGroupFloatingBtn;
    public final MaterialTextView textAppUpdate;
    public final LinearProgressIndicator progressAppUpdate;

    /** The card that opens the screen recorder's settings. */
    public MaterialCardView cardRecorderSettings;

    /** The row around the auto-start box, which takes its clicks. */
    public View viewGroupAutoStart;

    /**
     * Takes views that have already been looked up. The parameter order must match what inflate
     * passes: many parameters share a type, so a swap would compile but bind the wrong view.
     */
    public FragmentHomeBinding(CoordinatorLayout root, MaterialButton dismiss, MaterialButton grant,
            MaterialTextView settingsTitle, MaterialButton updateAction, MaterialCardView settings,
            MaterialCardView nativeAd, MaterialCardView overlay, MaterialCardView update,
            MaterialCheckBox autoStart, ExtendedFloatingActionButton fab, FrameOnlyBinding preview,
            NativeAdSmallBinding ad, NestedScrollView scroll, LinearProgressIndicator progress,
            ConstraintLayout content, SwitchMaterial sticky, MaterialTextView overlayText,
            MaterialTextView updateText, ConstraintLayout floatingGroup, ConstraintLayout overlayGroup,
            ConstraintLayout updateGroup) {
        // The super constructor gets null in five positions for which this layout supplies no
        // view.
        super(root, dismiss, grant, settingsTitle, updateAction, settings, nativeAd, overlay, update,
                autoStart, fab, preview, ad, scroll, progress, content, sticky, overlayText, null, null,
                null, null, null, updateText, floatingGroup, overlayGroup, updateGroup);
        // Each home-named field holds the same view object that went to the super constructor, so
        // both names refer to one view.
        bannerActionDismiss = dismiss;
        bannerActionGrantPerm = grant;
        buttonAppUpdateAction = updateAction;
        cardSettings = settings;
        cardNativeAd = nativeAd;
        cardOverlayPermission = overlay;
        cardAppUpdate = update;
        extFabToggleCaptureService = fab;
        switchStickyNotification = sticky;
        viewGroupFloatingBtn = floatingGroup;
        textAppUpdate = updateText;
        progressAppUpdate = progress;
        // Runs after super returns. It points the settings binding's fields at the overlay card,
        // the ad card, the content layout, the preview binding and the ad binding.
        thirdCard = overlay;
        secondCard = nativeAd;
        firstLayout = content;
        includedPanel = preview;
        nativeAdSmall = ad;
    }

    /**
     * Inflates with attach set to false and adds the view by hand when attach is true, so parent
     * must be non-null in that case.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View v = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attach) {
            parent.addView(v);
        }
        // The preview binding wraps the floating-button preview's frame and image; its third view
        // is null.
        FrameOnlyBinding preview = new FrameOnlyBinding((FrameLayout) v.findViewById(R.id.frame_floating_btn_preview),
                (ImageView) v.findViewById(R.id.image_floating_btn_preview), null);
        // The ad binding starts with all eight views null, and only its container is then set to
        // the native ad frame.
        NativeAdSmallBinding ad = new NativeAdSmallBinding(null, null, null, null, null, null, null, null);
        ad.container = v.findViewById(R.id.frame_native_ad);
        // The inflated root is cast to CoordinatorLayout, so the layout's root must be one. An id
        // that is absent from the layout makes findViewById return null for that argument.
        FragmentHomeBinding binding = new FragmentHomeBinding((CoordinatorLayout) v,
                v.findViewById(R.id.banner_action_dismiss), v.findViewById(R.id.banner_action_grant_perm),
                v.findViewById(R.id.text_settings), v.findViewById(R.id.button_app_update_action),
                v.findViewById(R.id.card_settings), v.findViewById(R.id.card_native_ad),
                v.findViewById(R.id.card_overlay_permission), v.findViewById(R.id.card_app_update),
                v.findViewById(R.id.check_box_auto_start), v.findViewById(R.id.ext_fab_toggle_capture_service),
                preview, ad, v.findViewById(R.id.scroll_home), v.findViewById(R.id.progress_app_update),
                v.findViewById(R.id.layout_home_content), v.findViewById(R.id.switch_sticky_notification),
                v.findViewById(R.id.text_overlay_permission), v.findViewById(R.id.text_app_update),
                v.findViewById(R.id.view_group_floating_btn), v.findViewById(R.id.view_group_overlay_permission),
                v.findViewById(R.id.view_group_app_update));
        // These two views are not constructor parameters, so they are assigned after construction,
        // and they are the only non-final fields here.
        binding.cardRecorderSettings = v.findViewById(R.id.card_recorder_settings);
        binding.viewGroupAutoStart = v.findViewById(R.id.view_group_auto_start);
        return binding;
    }
}
