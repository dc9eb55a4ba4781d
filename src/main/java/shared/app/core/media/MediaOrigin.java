/*
 * Every query method returns the same owned flag, so INTERNAL answers true to all of them and
 * EXTERNAL false; they differ only in which caller reads them.
 */
package shared.app.core.media;

/**
 * Where a media item comes from: saved by the app in MediaStore, or handed in by another app.
 * Only the app's own media offers the owner actions (favourite, delete).
 */
public enum MediaOrigin {
    INTERNAL(true),
    EXTERNAL(false);

    /**
     * Set once per constant; this is the only state behind every method below.
     */
    public final boolean owned;

    MediaOrigin(boolean owned) {
        this.owned = owned;
    }

    public boolean isOwned() {
        return owned;
    }

    /** Only the app's own media can be deleted from the editor. */
    public boolean isDeletable() {
        return owned;
    }

    /** The slider shows its favourite button only for the app's own media. */
    public boolean isLocked() {
        return owned;
    }

    /** The slider shows its owner-only action only for the app's own media. */
    public boolean isVideo() {
        return owned;
    }
}
