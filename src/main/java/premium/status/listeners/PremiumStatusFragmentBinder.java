/*
 * Contract for objects that need the premium status fragment bound to them.
 */
package premium.status.listeners;

import com.tools.screenshot.premium.ui.PremiumStatusFragment;

public interface PremiumStatusFragmentBinder {

    void bindFragment(PremiumStatusFragment fragment);
}
