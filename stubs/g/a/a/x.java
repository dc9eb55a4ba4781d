package g.a.a;

/** Stand-in for PhotoEditor's internal text style keys (TextStyleBuilder.TextStyle), in the library's order. */
public enum x {
    SIZE,
    COLOR,
    GRAVITY,
    FONT_FAMILY,
    BACKGROUND,
    TEXT_APPEARANCE
}
