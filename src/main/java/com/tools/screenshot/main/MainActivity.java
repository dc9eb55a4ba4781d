/*
 * The app's main activity: it inflates activity_main itself, checks that the fragment container
 * exists, sets the layout as content, and fetches AppUpdateHandlerViewModel. Activity results with
 * request code 301 go to that view model; all other results go to the superclass.
 * LaunchIntentProvider builds the intents that open this screen.
 */
package com.tools.screenshot.main;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.R;
import com.tools.screenshot.update.ui.AppUpdateHandlerViewModel;

import java.util.Objects;

import e.a.a.c.data.DataSourceBase;
import app.intent.contract.IntentResultContract;

public class MainActivity
  extends Hilt_MainActivity
{
  public AppUpdateHandlerViewModel updateViewModel;
  public DataSourceBase navigationHelper;
  
  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
  {
    // 301 is the request code of the app update flow
    if(requestCode == 301)
    {
      // Returning here keeps update results away from super.onActivityResult.
      updateViewModel.handleActivityResult(resultCode, data);
      return;
    }
    super.onActivityResult(requestCode, resultCode, data);
  }
  
  @Override
  public void onCreate(final Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Inflated with no parent and without attaching; the root must be a CoordinatorLayout for the
    // cast below.
    final View rootView = LayoutInflater.from(this).inflate(R.layout.activity_main, null, false);
    final FragmentContainerView fragmentContainer = rootView.findViewById(R.id.fragment_container_main_activity);
    // The missing view is reported with its resource name before the content is set, so a broken
    // layout fails at once.
    if(fragmentContainer == null)
    {
      final String resourceName = rootView.getResources().getResourceName(R.id.fragment_container_main_activity);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    this.setContentView((CoordinatorLayout) rootView);
    final DataSourceBase dataSource = navigationHelper;
    // Throws NullPointerException if injection did not fill navigationHelper; super.onCreate must
    // run first, because that is where the context-available injector fires.
    Objects.requireNonNull(dataSource);
    final ViewModelProvider viewModelProvider = new ViewModelProvider(this);
    // ViewModelProvider(this) uses the default factory that Hilt_MainActivity overrides, so the
    // view model comes through GlHelper's factory.
    updateViewModel = viewModelProvider.get(AppUpdateHandlerViewModel.class);
  }
  
  
  /**
   * createPendingIntent always uses request code 0 with FLAG_UPDATE_CURRENT, so repeated calls
   * refer to one PendingIntent for this activity.
   */
  public static class LaunchIntentProvider
    extends IntentResultContract<Void>
  {
    public static PendingIntent createPendingIntent(final Context context)
    {
      final Intent launchIntent = new Intent(context, MainActivity.class);
      // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
      final Intent flaggedIntent = launchIntent.addFlags(0x10008000);
      // FLAG_UPDATE_CURRENT
      return PendingIntent.getActivity(context, 0, flaggedIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** Opens the main screen. */
    @Override
    public Intent createIntent(final Context context, final Void input)
    {
      // The Void input is ignored, and unlike createPendingIntent no flags are added.
      return new Intent(context, MainActivity.class);
    }
  }
}
