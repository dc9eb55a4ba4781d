/*
 * Interpolates between two Rects for property animations. Each edge moves linearly from the start
 * value toward the end value by the fraction, and a new Rect is returned on each call. Both values
 * must be Rects, or the casts throw ClassCastException.
 */
package app.media2;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator {
    @Override
    public Object evaluate(float fraction, Object startValue,
                           Object endValue) {
        Rect startRect = (Rect) startValue;
        Rect endRect = (Rect) endValue;
        // The offset is truncated toward zero: left 0 to 100 at 0.25 gives 25, and a difference of
        // -3 at 0.5 gives (int) -1.5, which is -1.
        int left = startRect.left + (int)((endRect.left - startRect.left) * fraction);
        int top = startRect.top + (int)((endRect.top - startRect.top) * fraction);
        int right = startRect.right + (int)((endRect.right -
                startRect.right) * fraction);
        int bottom = startRect.bottom + (int)((endRect.bottom -
                startRect.bottom) * fraction);
        return new Rect(left, top, right, bottom);
    }
}
