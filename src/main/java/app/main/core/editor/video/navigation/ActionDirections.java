/*
 * Wraps the cut/mute screen's argument map. The constructor passes the map to
 * CutMuteVideoFragmentArgs and does not read its second parameter, and build returns the arguments
 * as a Bundle through toBundle.
 */
package app.main.core.editor.video.navigation;

import android.os.Bundle;

import app.editor.video.cutmute.CutMuteVideoFragmentArgs;

import java.util.HashMap;

/** The arguments of a navigation action to the cut/mute screen. */
public class ActionDirections extends CutMuteVideoFragmentArgs {

    public ActionDirections(HashMap arguments, Object unused) {
        super(arguments);
    }

    public Bundle build() {
        return toBundle();
    }
}
