/*
 * Resizes a floating window by dragging. The down event records the touch point, and each move
 * changes width and height by the same amount, clamps both to a size range, updates the window
 * layout and then moves the reference point.
 */
package app.screenrecorder.tools;

import android.annotation.SuppressLint;
import android.util.Range;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.floating.FloatingViewHolder;

public class WindowResizeTouchListener implements View.OnTouchListener {

  public float lastX;
  public float lastY;
  public final FloatingViewHolder recordingTool;
  public final Range<Integer> sizeRange;

  public WindowResizeTouchListener(FloatingViewHolder holder, Range<Integer> sizeRange) {
    this.recordingTool = holder;
    this.sizeRange = sizeRange;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouch(View view, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // Raw coordinates are relative to the screen, not the view, so they stay comparable while
        // the view itself changes size.
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
      case MotionEvent.ACTION_MOVE:
        // Grow or shrink both sides by the larger of the two drag distances
        final int halfDelta = Math.max(
          Math.round(event.getRawX() - lastX),
          Math.round(event.getRawY() - lastY)
        );

        final WindowManager.LayoutParams params = recordingTool.layoutParams;
        int newWidth = params.width + halfDelta;
        int newHeight = params.height + halfDelta;

        // Example: with a range of 100 to 400, a width of 380 and a drag of 50, the new width is
        // 430, which is clamped to 400.
        params.width = sizeRange.clamp(newWidth);
        params.height = sizeRange.clamp(newHeight);

        recordingTool.windowManager.updateViewLayout(
          recordingTool.view, recordingTool.layoutParams
        );

        // Moving the reference point after each step makes the next delta count only the new
        // movement, not the whole distance since the down event.
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
      default:
        return false;
    }
  }
}
