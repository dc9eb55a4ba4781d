/*
 * Base for camera overlay tools that fixes the preference key enabling the camera tool, leaving
 * creation of the floating view to subclasses.
 */
package app.screenrecorder.tools;

import android.content.Context;

import com.tools.screenshot.R;

public abstract class CameraRecordingTool extends RecordingToolBase {

  public final Context context;

  public CameraRecordingTool(Context context) {
    this.context = context;
  }

  @Override
  public String getPreferenceKey() {
    return context.getString(R.string.pref_key_enable_tools_camera);
  }

}
