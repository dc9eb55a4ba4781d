/*
 * Supplies the navigation graph resource id for a nav host; NavHostSetup treats 0 as no graph.
 */
package app.ui.nav;

import androidx.annotation.NavigationRes;

public interface NavGraphProvider {

    @NavigationRes
    int getNavGraphId();
}
