/*
 * Component over a set of service binders: attaching the service attaches each binder to it, and
 * detaching detaches each binder, both through GlHelper.forEachSafely. Attach needs
 * ComponentAttachConsumer to carry the service.
 */
package app.capture.component;

import com.tools.screenshot.service.CaptureService;

import app.capture.callback.ServiceBinder;
import app.util.GlHelper;

import java.util.Set;

public class CaptureSetComponent extends BaseComponent<Set<ServiceBinder>> {
    public CaptureSetComponent(Set<ServiceBinder> value) {
        this.value = value ;
    }

    @Override
    public void attach(CaptureService service) {
        GlHelper.forEachSafely(value, new ComponentAttachConsumer(service));
    }

    @Override
    public void detach(CaptureService service) {
        GlHelper.forEachSafely(value, ServiceBinder::detach);
    }
}
