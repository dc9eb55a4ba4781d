package g.a.a;

import ja.burhanrashid52.photoeditor.BrushDrawingView;

/**
 * Stand-in for PhotoEditor's internal brush change listener (BrushViewChangeListener); f is
 * onViewAdd under the name the shrunk app code calls.
 */
public interface d_2 {
    /** A stroke was added to the brush layer. */
    void f(BrushDrawingView brushDrawingView);

    /**
     * In the library all four are abstract.
     */
    default void onViewRemoved(BrushDrawingView brushDrawingView) {
    }

    default void onStartDrawing() {
    }

    default void onStopDrawing() {
    }
}
