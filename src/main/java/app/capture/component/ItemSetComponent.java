/*
 * Component over a set of recording tools that acts only on detach, releasing each tool; attach
 * leaves the tools as they are.
 */
package app.capture.component;

import com.tools.screenshot.service.CaptureService;

import app.screenrecorder.tools.RecordingToolBase;
import app.util.GlHelper;

import java.util.Set;

public class ItemSetComponent extends BaseComponent<Set<RecordingToolBase>>{
    public ItemSetComponent(Set<RecordingToolBase> value) {
        this.value = value ;
    }

    @Override
    public void attach(CaptureService service) { }

    @Override
    public void detach(CaptureService service) {
        GlHelper.forEachSafely(value, RecordingToolBase::release);
    }
}
