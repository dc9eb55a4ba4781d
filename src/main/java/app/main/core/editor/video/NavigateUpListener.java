/*
 * Click listener that builds one EditVideoOptionClickListener for the options fragment at
 * construction. Every click is forwarded to it with its view, and no other state is kept.
 */
package app.main.core.editor.video;

import android.view.View;

import com.tools.screenshot.editor.video.EditVideoOptionsFragment;
import com.tools.screenshot.editor.video2.EditVideoOptionClickListener;

/** The toolbar's up button of the options screen; it hands the click to EditVideoOptionClickListener. */
public final class NavigateUpListener implements View.OnClickListener {
    public final EditVideoOptionClickListener delegate;

    public NavigateUpListener(EditVideoOptionsFragment fragment) {
        this.delegate = new EditVideoOptionClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        delegate.onClick(view);
    }
}
