/*
 * Static helpers that EmptyOwner and ActivityContextHandler call for a host's fragment, and
 * EmptyOwner also for its activity.
 */
package app.lifecycle.owner;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;

public final class StatusBarLifecycle {

    public static AppCompatActivity toActivity(HostActivity hostActivity) {
        return null;
    }

    public static Fragment toFragment(HostActivity hostActivity) {
        return null;
    }

    /**
     * The same lookup as toFragment.
     */
    public static Fragment create(HostActivity hostActivity) {
        return toFragment(hostActivity);
    }
}
