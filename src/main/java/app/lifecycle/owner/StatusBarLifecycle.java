package app.lifecycle.owner;

import androidx.appcompat.app.AppCompatActivity;

import c.p.c.l_2;

/**
 * Both lookups always return null, whatever host is passed.
 */
public final class StatusBarLifecycle {

    public static AppCompatActivity toActivity(HostActivity hostActivity) {
        return null;
    }

    public static l_2 toFragment(HostActivity hostActivity) {
        return null;
    }
}
