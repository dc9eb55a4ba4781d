/*
 * Holds references to the views of the premium screen layout, looked up once by id when the
 * binding is built. Call inflateView first, then pass its result to the constructor, and read the
 * fields from then on. The root view must be the layout's CoordinatorLayout. If inflateView is
 * called with attachToParent true, LayoutInflater returns the parent instead of the inflated root,
 * so that result must not be passed to the constructor. Any id the layout lacks leaves its field
 * null, because findViewById returns null for ids it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.tools.screenshot.R;

/**
 * The premium screen's views (layout fragment_premium_upgrade).
 */
public class PremiumStatusBinding implements androidx.viewbinding.ViewBinding {
    /**
     * This is the same object as the root passed in, typed as CoordinatorLayout; getRoot returns
     * it.
     */
    public final CoordinatorLayout rootLayout;
    public final LinearLayout viewGroupState;
    public final CircularProgressIndicator progressBar;
    public final MaterialCardView card;
    public final AppCompatImageView icon;
    public final TextView titleView;
    public final TextView descriptionView;
    public final MaterialButton purchaseButton;
    public final MaterialButton secondaryButton;
    public final FrameLayout adLayout;
    public final CircularProgressIndicator loadingView;
    public final MaterialButton freeTrial;
    public final CircularProgressIndicator rewardedAdLoadProgressBar;

    public PremiumStatusBinding(@NonNull View root) {
        // The cast throws ClassCastException when the root is not a CoordinatorLayout, for example
        // when the parent is passed in after an attached inflate.
        rootLayout = (CoordinatorLayout) root;
        // Each lookup searches the root's subtree once, so a field points to the view that exists
        // at construction and is not updated if that view is later replaced.
        viewGroupState = root.findViewById(R.id.viewGroupState);
        progressBar = root.findViewById(R.id.progressBar);
        card = root.findViewById(R.id.card);
        icon = root.findViewById(R.id.icon);
        titleView = root.findViewById(R.id.titleView);
        descriptionView = root.findViewById(R.id.descriptionView);
        purchaseButton = root.findViewById(R.id.purchaseButton);
        secondaryButton = root.findViewById(R.id.secondaryButton);
        adLayout = root.findViewById(R.id.adLayout);
        loadingView = root.findViewById(R.id.loadingView);
        freeTrial = root.findViewById(R.id.freeTrial);
        rewardedAdLoadProgressBar = root.findViewById(R.id.rewardedAdLoadProgressBar);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** Inflates the premium screen. */
    public static View inflateView(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, the return value is the inflated CoordinatorLayout. The
        // parent is then used only to resolve the root's layout params.
        return inflater.inflate(R.layout.fragment_premium_upgrade, parent, attachToParent);
    }
}
