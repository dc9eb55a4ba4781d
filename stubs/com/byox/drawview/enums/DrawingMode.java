package com.byox.drawview.enums;

/** Stand-in for DrawView's drawing modes (the library is not served by a registry). */
public enum DrawingMode {
    DRAW,
    TEXT,
    ERASER
}
