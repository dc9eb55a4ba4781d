/*
 * Toggles the controls on a camera tool's floating view. Each click flips the resize handle's
 * visibility, and the switch camera icon is shown only together with the handle and only when the
 * device has both cameras.
 */
package app.screenrecorder.tools;

import android.content.Context;
import android.view.View;

import com.tools.screenshot.R;
import app.media2.AppHelper;

public final class ToolsViewToggleClickListener implements View.OnClickListener {

  public final CameraRecordingTool tool;
  public final View view;

  public ToolsViewToggleClickListener(CameraRecordingTool tool, View view) {
    this.tool = tool;
    this.view = view;
  }

  @Override
  public final void onClick(View view) {
    // The clicked view is ignored; both icons are looked up in the root view given at
    // construction.
    final View rootView = this.view;
    final View resizeHandle = rootView.findViewById(R.id.resize_icon);
    // If the handle is visible now, both icons get hidden; if it is hidden in any way, it becomes
    // visible.
    final boolean isResizable = resizeHandle.getVisibility() != View.VISIBLE;

    AppHelper.setVisible(rootView.findViewById(R.id.resize_icon), isResizable);
    AppHelper.setVisible(
      rootView.findViewById(R.id.switch_icon),
      isResizable && canSwitch(rootView.getContext())
    );
  }

  // Switching only makes sense when both a front and a back camera exist
  private static boolean canSwitch(Context context) {
    return com.otaliastudios.cameraview.CameraUtils.hasCameraFacing(context, com.otaliastudios.cameraview.controls.Facing.FRONT)
      && com.otaliastudios.cameraview.CameraUtils.hasCameraFacing(context, com.otaliastudios.cameraview.controls.Facing.BACK);
  }
}
