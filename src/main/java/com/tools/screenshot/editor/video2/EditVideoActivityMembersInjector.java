/*
 * Context-available listener that injects the edit video activity's members once, taking the
 * injector from the activity's generated component.
 */
package com.tools.screenshot.editor.video2;

import com.tools.screenshot.editor.video.EditVideoActivity;
import com.tools.screenshot.editor.video.Hilt_EditVideoActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class EditVideoActivityMembersInjector implements OnContextAvailableListener {
    public final Hilt_EditVideoActivity activity;

    public EditVideoActivityMembersInjector(Hilt_EditVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so later context callbacks on the same activity skip
        // injection; the component must implement EditVideoActivityInjector or the cast fails.
        if (!activity.injected) {
            activity.injected = true;
            EditVideoActivityInjector injector = (EditVideoActivityInjector) activity.generatedComponent();
            injector.injectActivity((EditVideoActivity) activity);
        }
    }
}
