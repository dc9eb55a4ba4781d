/*
 * Sets an activity's layout and, on first creation only, puts a NavHostFragment into the
 * nav_host_fragment container, pointed at the graph given by the provider.
 */
package app.ui.nav;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import com.tools.screenshot.R;

public class NavHostSetup {

    public void setupNavHost(AppCompatActivity activity, NavGraphProvider navGraphProvider, int layoutRes, Bundle savedInstanceState) {
        // Must come first so that the container view exists when the transaction commits.
        activity.setContentView(layoutRes);
        // On a restored instance the fragment manager restores the existing nav host, so adding
        // another here would duplicate it.
        if (savedInstanceState == null) {
            int graphId = navGraphProvider.getNavGraphId();
            Bundle arguments;
            // A graph id of 0 means no graph, so the fragment is given no arguments.
            if (graphId != 0) {
                arguments = new Bundle();
                // NavHostFragment reads its graph id from this argument key when it is created.
                arguments.putInt("android-support-nav:fragment:graphId", graphId);
            } else {
                arguments = null;
            }
            Fragment navHostFragment = new NavHostFragment();
            if (arguments != null) {
                navHostFragment.setArguments(arguments);
            }
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Uses replace rather than add, so any fragment already in the container is removed.
            transaction.replace(R.id.nav_host_fragment, navHostFragment);
            transaction.commit();
        }
    }
}
