/*
 * Consumer that starts a service with the intent it receives, using the fragment's context;
 * requireContext throws if the fragment is detached when the consumer runs.
 */
package app.home;

import android.content.Intent;

import com.tools.screenshot.home.HomeFragment;

import java.util.function.Consumer;

public final class StartServiceConsumer implements Consumer {
    public final HomeFragment fragment;

    public StartServiceConsumer(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Intent intent = (Intent) obj;
        this.fragment.requireContext().startService(intent);
    }
}
