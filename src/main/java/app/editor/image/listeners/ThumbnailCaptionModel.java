/*
 * Describes one filter thumbnail: its icon source, the label that FilterSelectedConsumer shows and
 * logs, and the PhotoFilter it applies.
 */
package app.editor.image.listeners;

import app.pref.icon.IconBinder;

public class ThumbnailCaptionModel {
    public final IconBinder source;
    public final String label;
    public final ja.burhanrashid52.photoeditor.PhotoFilter filter;

    public ThumbnailCaptionModel(IconBinder source, String label, ja.burhanrashid52.photoeditor.PhotoFilter filter) {
        this.source = source;
        this.label = label;
        this.filter = filter;
    }
}
