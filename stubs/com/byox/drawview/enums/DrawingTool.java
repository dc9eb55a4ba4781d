package com.byox.drawview.enums;

/** Stand-in for DrawView's drawing tools (the library is not served by a registry). */
public enum DrawingTool {
    PEN,
    LINE,
    ARROW,
    RECTANGLE,
    CIRCLE,
    ELLIPSE
}
