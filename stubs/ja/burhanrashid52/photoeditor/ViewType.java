package ja.burhanrashid52.photoeditor;

/** Stand-in for PhotoEditor's kinds of added views (the 1.x library is not served by a registry). */
public enum ViewType {
    BRUSH_DRAWING,
    TEXT,
    IMAGE,
    EMOJI
}
