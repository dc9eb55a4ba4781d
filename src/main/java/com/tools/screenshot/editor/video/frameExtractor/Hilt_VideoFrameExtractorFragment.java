/*
 * Gives the frame-extractor fragment its Hilt wiring. On attach, a context wrapper tied to this
 * fragment is built once and the fragment is injected once through the generated component.
 * getContext and onGetLayoutInflater both hand out that wrapper, and the component manager is
 * created lazily behind a lock.
 */
package com.tools.screenshot.editor.video.frameExtractor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.editor.video.AbstractEditVideoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.screenshot.core.editor.video.frames.VideoFrameExtractorFragment_GeneratedInjector;
import app.util.GlHelper;

public abstract class Hilt_VideoFrameExtractorFragment extends AbstractEditVideoFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModelProvider(this) in the subclass's onCreate uses this factory, which GlHelper builds
    // over the superclass default.
    return GlHelper.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    // Built only once; later calls, including getContext after detach, reuse the same wrapper.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set first, so the second onAttach overload or a repeat attach never injects
      // twice; the cast requires the runtime object to be a VideoFrameExtractorFragment.
      injected = true;
      ((VideoFrameExtractorFragment_GeneratedInjector) generatedComponent()).injectVideoFrameExtractorFragment((VideoFrameExtractorFragment) this);
    }
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A wrapper left from an earlier attach must resolve to this same activity before it is
    // reused.
    GlHelper.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @NonNull
  @Override
  @CallSuper
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by the subclass get a context carrying this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Before attach there is nothing to wrap, so null is returned.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    // componentManager is volatile, so a thread skipping the lock sees a fully built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
