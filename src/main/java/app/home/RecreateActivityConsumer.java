/*
 * Stateless shared consumer that recreates the activity hosting the drawer callback's main
 * fragment; requireActivity throws if that fragment is not attached.
 */
package app.home;

import com.tools.screenshot.main.MainFragment;

import java.util.function.Consumer;

public final class RecreateActivityConsumer implements Consumer {
    public static final RecreateActivityConsumer INSTANCE = new RecreateActivityConsumer();

    @Override
    public final void accept(Object obj) {
        ((MainFragment.NoOpDrawerCallback) (DrawerListener) obj).mainFragment.requireActivity().recreate();
    }
}
