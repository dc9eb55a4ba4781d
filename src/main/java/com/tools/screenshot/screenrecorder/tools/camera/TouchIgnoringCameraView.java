/*
 * CameraView whose onTouchEvent returns false without calling super, so CameraView's own touch
 * handling never runs and every touch goes on to the parent views.
 */
package com.tools.screenshot.screenrecorder.tools.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.otaliastudios.cameraview.CameraView;

public class TouchIgnoringCameraView extends CameraView {
    public TouchIgnoringCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
