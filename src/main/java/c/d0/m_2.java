package c.d0;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/**
 * androidx.transition.TransitionManager under the short name the code calls (c.d0 is the
 * androidx.transition package): a = beginDelayedTransition, b = endTransitions.
 */
public final class m_2 {

    private m_2() {
    }

    /** Animates the next layout changes under the scene root (a null transition is AutoTransition). */
    public static void a(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }

    /** Ends the transitions running or pending under the scene root. */
    public static void b(ViewGroup sceneRoot) {
        TransitionManager.endTransitions(sceneRoot);
    }
}
