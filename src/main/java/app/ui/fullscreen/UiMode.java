/*
 * Each constant holds its extra system UI flags, and withFlags ORs them onto the caller's flags.
 */
package app.ui.fullscreen;

/**
 * How the system bars come back in fullscreen: each mode adds its own flags to the layout flags.
 */
public enum UiMode {

    /** Lean back: the bars return on any touch, so no extra flag is added. */
    LEAN_BACK(0);

    private final int flags;

    UiMode(int flags) {
        this.flags = flags;
    }

    /** The given system UI flags with this mode's own. */
    public int withFlags(int systemUiFlags) {
        // The OR keeps every caller flag; with LEAN_BACK's 0, the input comes back unchanged.
        return systemUiFlags | flags;
    }
}
