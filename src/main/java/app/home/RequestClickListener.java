/*
 * On each click, wraps a StartStopServiceCall for the fragment's home view model in a CallableTask
 * and hands its optional result to a HomeResultHandler built on the same view model.
 */
package app.home;

import android.view.View;

import app.thread.task.CallableTask;
import com.tools.screenshot.home.HomeFragment;
import com.tools.screenshot.home.HomeViewModel;

public final class RequestClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public RequestClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeViewModel homeViewModel = this.fragment.homeViewModel;
        CallableTask.of(new StartStopServiceCall(homeViewModel)).thenOptional(new HomeResultHandler(homeViewModel));
    }
}
