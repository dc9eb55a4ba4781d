package app.ui.theme;

import c.p.c.l_2;

import e.g.b.c.h0.k_2;

public class ToolbarTinter {

    /**
     * The constructor ignores its argument, so any instance behaves like DEFAULT.
     */
    public static final ToolbarTinter DEFAULT = new ToolbarTinter(2);

    public ToolbarTinter(int axis) {
    }

    /**
     * Each call builds a fresh k_2; the fields assigned below must not share one object.
     */
    public final k_2 createTintedIcons(boolean enabled) {
        k_2 defaultBottomIcons = new k_2(2, enabled);
        // status bar and navigation bar background views
        defaultBottomIcons.r(16908335, true);
        defaultBottomIcons.r(16908336, true);
        return defaultBottomIcons;
    }

    /**
     * Sets fields k and l on the object from p0(), using the enabled and disabled variants.
     */
    public void applyPrimaryTint(l_2 fragment) {
        k_2 defaultTopIcons = createTintedIcons(true);
        fragment.p0().k = defaultTopIcons;
        k_2 defaultTopIconsSecondary = createTintedIcons(false);
        fragment.p0().l = defaultTopIconsSecondary;
    }

    /**
     * Same as applyPrimaryTint but fills fields m and n.
     */
    public void applySecondaryTint(l_2 fragment) {
        k_2 secondaryBottomIcons = createTintedIcons(true);
        fragment.p0().m = secondaryBottomIcons;
        k_2 secondaryBottomIconsAdditional = createTintedIcons(false);
        fragment.p0().n = secondaryBottomIconsAdditional;
    }
}
