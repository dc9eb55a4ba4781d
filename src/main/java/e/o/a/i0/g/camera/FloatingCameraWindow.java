/*
 * Builds a floating, draggable camera preview for the recording tools that can be resized and
 * switched between lenses. createRecordingTool inflates the layout into a FloatingViewHolder,
 * wires the resize handle and switch icon, and stores the CameraView. show opens that camera after
 * the base show, and release closes and destroys it before the base release.
 */
package e.o.a.i0.g.camera;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Range;
import android.view.LayoutInflater;
import android.view.View;

import app.media2.AppHelper;

import com.otaliastudios.cameraview.CameraView;
import com.tools.screenshot.R;

import app.floating.FloatingViewHolder;
import app.data.live.DisplayUnit;
import app.screenrecorder.tools.CameraRecordingTool;
import app.screenrecorder.tools.ToolsViewToggleClickListener;
import app.screenrecorder.tools.WindowResizeTouchListener;

public class FloatingCameraWindow extends CameraRecordingTool {
    public CameraView cameraView;

    public FloatingCameraWindow(Context context) {
        super(context);
    }

    @Override
    public FloatingViewHolder createRecordingTool() {
        View view = LayoutInflater.from(this.context).inflate(R.layout.floating_camera, null, false);
        int sizePx = DisplayUnit.DP.toPx(200);
        Context context = this.context;
        FloatingViewHolder.FloatingViewBuilder builder = new FloatingViewHolder.FloatingViewBuilder(context);
        builder.contentView = view;
        // top, horizontally centered
        builder.gravity = 49;
        builder.size = new Point(sizePx, sizePx);
        ToolsViewToggleClickListener toggleListener = new ToolsViewToggleClickListener(this, view);
        builder.draggable = true;
        builder.touchable = true;
        builder.clickListener = toggleListener;
        builder.longClickListener = null;
        FloatingViewHolder holder = builder.build();
        View resizeIcon = view.findViewById(R.id.resize_icon);
        DisplayMetrics metrics = AppHelper.getRealDisplayMetrics(this.context);
        // Resizing is bounded from 240 px up to the shorter screen side minus 160. A 1080 x 2340
        // display gives 240 to 920. If the shorter side is under 400 px, the upper bound stays at
        // 240 so the Range is still valid.
        int sizeLimit = Math.min(metrics.widthPixels, metrics.heightPixels) - 160;
        Integer minSize = 240;
        Integer maxSize = Math.max(240, sizeLimit);
        Range sizeRange = new Range<>(minSize, maxSize);
        resizeIcon.setOnTouchListener(new WindowResizeTouchListener(holder, sizeRange));
        holder.view.findViewById(R.id.switch_icon).setOnClickListener(new FacingSwitchClickListener(this));
        cameraView = (CameraView) holder.view.findViewById(R.id.camera_view);
        return holder;
    }

    @Override
    public void show() {
        super.show();
        cameraView.open();
    }

    @Override
    public void release() {
        CameraView view = cameraView;
        // The null check lets release be called again, or before the window was built, without
        // failing. Clearing the field makes a later call skip the camera.
        if (view != null) {
            view.close();
            cameraView.destroy();
            cameraView = null;
        }
        super.release();
    }
}
