/*
 * Holds one move's mode, tool, paint, path, start and end points and text in plain fields; each
 * setter returns the same object so calls chain, and nothing is copied or checked.
 */
package com.byox.drawview.dictionaries;

import android.graphics.Paint;
import android.graphics.Path;

import com.byox.drawview.enums.DrawingMode;
import com.byox.drawview.enums.DrawingTool;

/** Stand-in for DrawView's record of one stroke, shape or text placed on the canvas. */
public class DrawMove {
    private DrawingMode drawingMode;
    private DrawingTool drawingTool;
    private Paint paint;
    private Path path;
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    private String text;

    public static DrawMove newInstance() {
        return new DrawMove();
    }

    public DrawingMode getDrawingMode() {
        return drawingMode;
    }

    public DrawMove setDrawingMode(DrawingMode drawingMode) {
        this.drawingMode = drawingMode;
        return this;
    }

    public DrawingTool getDrawingTool() {
        return drawingTool;
    }

    public DrawMove setDrawingTool(DrawingTool drawingTool) {
        this.drawingTool = drawingTool;
        return this;
    }

    public Paint getPaint() {
        return paint;
    }

    public DrawMove setPaint(Paint paint) {
        this.paint = paint;
        return this;
    }

    public Path getDrawingPath() {
        return path;
    }

    public DrawMove setDrawingPath(Path path) {
        this.path = path;
        return this;
    }

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public DrawMove setStart(float x, float y) {
        startX = x;
        startY = y;
        return this;
    }

    public float getEndX() {
        return endX;
    }

    public float getEndY() {
        return endY;
    }

    public DrawMove setEnd(float x, float y) {
        endX = x;
        endY = y;
        return this;
    }

    public String getText() {
        return text;
    }

    public DrawMove setText(String text) {
        this.text = text;
        return this;
    }
}
