/*
 * The main screen fragment: it builds its NavigationDrawerBinding by hand and, in onViewCreated,
 * wires the drawer, toolbar, nested nav controller, consent form and MainViewModel. The drawer
 * presenter follows the view lifecycle. Rendering only switches the favorites star icon according
 * to ViewState.showFavorites. showUri and showUris navigate to the slider and merge screens with
 * arguments built from the given URIs. Injected fields must be set before onCreate reads them.
 */
package com.tools.screenshot.main;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import androidx.transition.TransitionManager;
import androidx.lifecycle.Observer;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.common.collect.Sets;
import com.tools.screenshot.R;
import com.tools.screenshot.consent.ui.ConsentFormPresenter;
import com.tools.screenshot.editor.image.merge.MergeImagesFragment;
import com.tools.screenshot.home.NavigationDrawerPresenter;

import app.consent.ConsentConfig;
import app.consent.form2.ConsentLoadedMapper;
import app.consent.form2.ConsentFormObserver;
import app.databinding.BottomNavBinding;
import app.databinding.NavigationDrawerBinding;
import app.home.DrawerListener;
import app.home.DrawerToggleCommand;
import app.home.ActionClickListener;
import app.main.ToolbarMenuListener;
import app.main.NavControllerInstaller;
import app.main.NavControllerBinder;
import app.main.NavHostCast;
import app.main.ViewState;
import app.main.ViewStateListener;

import java.util.Optional;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import app.navigation2.NavControllerWrapper;

import app.consent.form.ConsentLoadRequest;
import app.consent.library.form.ConsentState;
import app.consent.form.lib.ConsentLibConsentFormLoadRequest;
import e.a.a.c.data.DataSourceBase;
import app.lifecycle.owner.ViewModelFragmentOwner;
import app.cache.navigation.SafeNavController;
import app.ui.theme.ToolbarTinter;
import app.media2.AppHelper;

public class MainFragment
  extends Hilt_MainFragment
  implements ViewStateListener
{
  
  public static final int DEFAULT_ARG = 0;
  public ConsentFormPresenter consentPresenter;
  public NavigationDrawerPresenter drawerPresenter;
  /**
   * Checked for non-null in onCreate; it is filled by injection during onAttach.
   */
  public DataSourceBase fragmentNavigator;
  public MainViewModel viewModel;
  
  @Override
  public void showUri(final Uri mediaUri)
  {
    final Context context = this.requireContext();
    final NavController navController = NavHostFragment.findNavController(this);
    final SafeNavController safeNavController = new SafeNavController(context, navController);
    final int actionId = R.id.action_mainFragment_to_sliderActivity;
    final String uriString = mediaUri.toString();
    // Navigation arguments are collected in a map first, then copied into the bundle
    final HashMap arguments = new HashMap();
    arguments.put("mediaUri", uriString);
    final HashMap argumentsCopy = new HashMap();
    argumentsCopy.putAll(arguments);
    final Bundle bundle = new Bundle();
    // The key was put just above, so the bundle always carries mediaUri as the Uri's string form.
    if(argumentsCopy.containsKey("mediaUri"))
    {
      final String mediaUriString = (String)argumentsCopy.get("mediaUri");
      bundle.putString("mediaUri", mediaUriString);
    }
    safeNavController.navigate(actionId, bundle);
  }
  
  @Override
  public ViewBinding createViewBinding(final LayoutInflater inflater, final ViewGroup container)
  {
    // The root must be a DrawerLayout; content, bottom nav, container and toolbar are looked up
    // inside content, and nav_view inside the root.
    final View rootView = inflater.inflate(R.layout.fragment_main, container, false);
    final View contentView = rootView.findViewById(R.id.content);
    // The checks run in the order content, bottom nav, container, toolbar, nav view, and the first
    // missing view throws NullPointerException naming its ID.
    if (contentView != null) {
      final View bottomNavView = contentView.findViewById(R.id.bottom_nav_view_main);
      if (bottomNavView != null) {
        final View fragmentContainerView = contentView.findViewById(R.id.fragment_container_main_fragment);
        if (fragmentContainerView != null) {
          final View toolbarView = contentView.findViewById(R.id.toolbar_top);
          if (toolbarView != null) {
            BottomNavBinding contentMainBinding = new BottomNavBinding((ConstraintLayout) contentView, (BottomNavigationView) bottomNavView, (FragmentContainerView) fragmentContainerView, (MaterialToolbar) toolbarView);
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            final View navView = rootView.findViewById(R.id.nav_view);
            if (navView != null) {
              // drawerLayout is passed twice because the root view is itself the drawer.
              return new NavigationDrawerBinding(drawerLayout, contentMainBinding, drawerLayout, (NavigationView) navView);
            } else {
              int navViewId = R.id.nav_view;
              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(navViewId)));
            }
          } else {
            int toolbarId = R.id.toolbar_top;
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(toolbarId)));
          }
        } else {
          int fragmentContainerId = R.id.fragment_container_main_fragment;
          throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(fragmentContainerId)));
        }
      } else {
        int bottomNavigationId = R.id.bottom_nav_view_main;
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(bottomNavigationId)));
      }
    } else {
      int contentId = R.id.content;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(contentId)));
    }
  }
  
  public final Optional<NavController> getNavController()
  {
    // Empty until the child nav host fragment is in the container; the map steps turn it into its
    // NavController.
    return Optional.ofNullable(getChildFragmentManager().findFragmentById(R.id.fragment_container_main_fragment))
      .map(NavHostCast.instance).map(NavHostFragment::getNavController);
  }
  
  @Override
  public void onCreate(final Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    final ToolbarTinter toolbarTinter = ToolbarTinter.DEFAULT;
    // The tint is applied in onCreate, before any view exists.
    toolbarTinter.applyPrimaryTint(this);
    final DataSourceBase dataSource = fragmentNavigator;
    Objects.requireNonNull(dataSource);
    final ViewModelProvider viewModelProvider = new ViewModelProvider(this);
    viewModel = viewModelProvider.get(MainViewModel.class);
  }
  
  @Override
  public void render(final ViewState state)
  {
    final ViewState viewState = (ViewState) state;
    // A null transition makes TransitionManager use its default, so the icon change below is
    // animated.
    TransitionManager.beginDelayedTransition(((NavigationDrawerBinding)getBinding()).rootView, null);
    final int iconRes;
    // Trace: with showFavorites true the filled star is shown; with false, the outlined star.
    if(viewState.showFavorites) {
      iconRes = R.drawable.ic_round_star_24;
    } else {
      iconRes = R.drawable.ic_round_star_border_24;
    }
    final MaterialToolbar toolbar = ((NavigationDrawerBinding)getBinding()).content.toolbarTop;
    // Requires the toolbar menu to hold favorites_menu_item when render runs, because findItem
    // returns null otherwise.
    toolbar.getMenu().findItem(R.id.favorites_menu_item).setIcon(iconRes);
  }
  
  @Override
  public void showUris(final List<Uri> uris)
  {
    final Context context = this.requireContext();
    final NavController navController = NavHostFragment.findNavController(this);
    final NavControllerWrapper navControllerWrapper = new NavControllerWrapper(context, navController);
    final int actionId = R.id.action_mainFragment_to_mergeImagesFragment3;
    // MergeImagesFragment builds the argument bundle from the whole list in one step.
    final Bundle arguments = MergeImagesFragment.createArguments(uris);
    navControllerWrapper.navigate(actionId, arguments);
  }
  
  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    final NavigationDrawerPresenter navigationDrawerPresenter = drawerPresenter;
    final NoOpDrawerCallback noOpDrawerCallback = new NoOpDrawerCallback();
    // The presenter gets its listener before it is hooked to the drawer and to the lifecycle
    // below; its onDestroy clears it.
    navigationDrawerPresenter.listener = noOpDrawerCallback;
    ((NavigationDrawerBinding)getBinding()).content.toolbarTop.setNavigationIcon(R.drawable.ic_baseline_menu_24);
    final DrawerLayout drawerLayout = ((NavigationDrawerBinding)getBinding()).drawerLayout;
    // 8388611 is Gravity.START
    final DrawerToggleCommand drawerToggle = new DrawerToggleCommand(drawerLayout, 8388611);
    final MaterialToolbar navigationToolbar = ((NavigationDrawerBinding)getBinding()).content.toolbarTop;
    // Tapping the toolbar's menu icon runs the toggle command for the drawer at the start edge.
    final ActionClickListener navigationIconClickListener = new ActionClickListener(drawerToggle);
    navigationToolbar.setNavigationOnClickListener(navigationIconClickListener);
    final NavigationView navigationView = ((NavigationDrawerBinding)getBinding()).navView;
    final View headerView = navigationView.getHeaderView(0);
    // The nav view's first header must contain text_app_version, which shows the package's version
    // name.
    final TextView appVersionText = headerView.findViewById(R.id.text_app_version);
    final Context context = navigationView.getContext();
    final String appVersion = AppHelper.getPackageVersionName(context);
    appVersionText.setText(appVersion);
    navigationView.setNavigationItemSelectedListener(navigationDrawerPresenter);
    // The presenter observes the view lifecycle, not the fragment's, so it follows each view that
    // is created and destroyed.
    getViewLifecycleOwner().getLifecycle().addObserver(navigationDrawerPresenter);
    final Optional<NavController> readyController = this.getNavController();
    final NavControllerBinder navControllerReadyListener = new NavControllerBinder(this);
    // The binder runs only if the nav host is present now; if it is absent, neither this nor the
    // installer below runs, and nothing here tries again.
    readyController.ifPresent(navControllerReadyListener);
    final MaterialToolbar menuToolbar = ((NavigationDrawerBinding)getBinding()).content.toolbarTop;
    final ToolbarMenuListener menuItemClickListener = new ToolbarMenuListener(this);
    // The menu listener is set on the toolbar whether or not a nav controller was found.
    menuToolbar.setOnMenuItemClickListener(menuItemClickListener);
    final Optional<NavController> attachController = this.getNavController();
    final NavControllerInstaller navControllerAttachListener = new NavControllerInstaller(this);
    attachController.ifPresent(navControllerAttachListener);
    final ViewModelFragmentOwner consentHost = new ViewModelFragmentOwner(this);
    // The presenter is attached before its consentManager, delegate and view fields are read
    // below.
    consentPresenter.attachView(consentHost);
    final ConsentFormPresenter formPresenter = consentPresenter;
    final ConsentConfig consentManager = formPresenter.consentManager;
    final ConsentLoadRequest consentLoadRequest = consentManager.request;
    final Context consentContext = consentManager.context;
    final ConsentState unknownStatus = ConsentState.UNKNOWN;
    final ConsentState requiredStatus = ConsentState.REQUIRED;
    // Only the UNKNOWN and REQUIRED consent states go into the load request's set.
    final HashSet statusesToShow = Sets.newHashSet(unknownStatus, requiredStatus);
    final String privacyPolicyUrl = "http://app.example/2017/02/privacy-policy.html";
    final ConsentLibConsentFormLoadRequest loadRequest = new ConsentLibConsentFormLoadRequest(consentLoadRequest, statusesToShow, consentContext, privacyPolicyUrl);
    final LiveData consentFormData = formPresenter.delegate.observeFormLoad(loadRequest);
    final ConsentLoadedMapper consentMapper = ConsentLoadedMapper.INSTANCE;
    // Maps the loaded consent form the way Transformations.map does
    final MediatorLiveData mappedConsentForm = new MediatorLiveData();
    // Each loaded value is passed through ConsentLoadedMapper.INSTANCE before it reaches the
    // observer; the mediator watches its source only while it has an active observer.
    final Observer mappingObserver = value -> mappedConsentForm.setValue(consentMapper.apply(value));
    mappedConsentForm.addSource(consentFormData, mappingObserver);
    final ConsentFormObserver consentViewObserver = new ConsentFormObserver(formPresenter);
    // Uses formPresenter.view as the lifecycle owner, so delivery follows that owner and not this
    // fragment.
    mappedConsentForm.observe(formPresenter.view, consentViewObserver);
    final ViewModelFragmentOwner viewModelHost = new ViewModelFragmentOwner(this);
    viewModel.observe(viewModelHost, this);
    final ViewState initialState = new ViewState();
    // A fresh ViewState replaces whatever the view model held, so a recreated view starts again
    // from the default state; it is rendered once the view lifecycle becomes active.
    viewModel.viewState.setValue(initialState);
  }
  
  /**
   * Only MainFragment can create it, since the constructor is private; each instance keeps its
   * fragment reachable through mainFragment.
   */
  public class NoOpDrawerCallback
    implements DrawerListener
  {
    private NoOpDrawerCallback() {}

    /** The main screen this callback belongs to. */
    public final MainFragment mainFragment = MainFragment.this;
  }
}
