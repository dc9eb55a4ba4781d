package app.ui.theme;

import androidx.fragment.app.Fragment;

import com.google.android.material.transition.MaterialSharedAxis;

public class ToolbarTinter {

    /**
     * The constructor ignores its argument, so any instance behaves like DEFAULT.
     */
    public static final ToolbarTinter DEFAULT = new ToolbarTinter(2);
    /** The same tinter, under the name the image editor uses. */
    public static final ToolbarTinter SHARED = DEFAULT;

    public ToolbarTinter(int axis) {
    }

    /**
     * Each call builds a fresh MaterialSharedAxis; the fields assigned below must not share one object.
     */
    public final MaterialSharedAxis createTintedIcons(boolean enabled) {
        MaterialSharedAxis defaultBottomIcons = new MaterialSharedAxis(MaterialSharedAxis.Z, enabled);
        // status bar and navigation bar background views
        defaultBottomIcons.excludeTarget(16908335, true);
        defaultBottomIcons.excludeTarget(16908336, true);
        return defaultBottomIcons;
    }

    /**
     * Sets the enter and return transitions, using the enabled and disabled variants.
     */
    public void applyPrimaryTint(Fragment fragment) {
        MaterialSharedAxis defaultTopIcons = createTintedIcons(true);
        fragment.setEnterTransition(defaultTopIcons);
        MaterialSharedAxis defaultTopIconsSecondary = createTintedIcons(false);
        fragment.setReturnTransition(defaultTopIconsSecondary);
    }

    /**
     * Same as applyPrimaryTint but sets the exit and reenter transitions.
     */
    public void applySecondaryTint(Fragment fragment) {
        MaterialSharedAxis secondaryBottomIcons = createTintedIcons(true);
        fragment.setExitTransition(secondaryBottomIcons);
        MaterialSharedAxis secondaryBottomIconsAdditional = createTintedIcons(false);
        fragment.setReenterTransition(secondaryBottomIconsAdditional);
    }
}
