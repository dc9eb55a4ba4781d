/*
 * Animates a floating button menu with two sub-buttons for picking an image or a video, and starts
 * the chosen pick through the app's dispatcher. setFabExpanded runs a shared-axis transition on
 * both sub-buttons and swaps the main button's icon between close and add. launchPicker builds a
 * pick intent aimed at ShortcutClickHandlerActivity and starts it from the host's fragment.
 * binding and pickerHandler are set from outside and have to be non-null before either call;
 * onDestroy drops the binding, and the other lifecycle callbacks only forward to
 * LifecycleDelegates.
 */
package com.tools.screenshot.picker;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.material.transition.MaterialSharedAxis;
import app.intent.dispatch.Dispatcher;
import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.observer.LifecycleObserver;
import app.lifecycle.owner.HostActivity;
import com.tools.screenshot.R;
import app.databinding.ToolbarBinding;
import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerActivity;

public class PickMediaFabMenuPresenter implements LifecycleObserver {

    public ToolbarBinding binding;

    public HostActivity pickerHandler;

    public final Dispatcher navigator;

    public PickMediaFabMenuPresenter(Dispatcher navigator) {
        this.navigator = navigator;
    }

    /**
     * With expanded true both sub-buttons animate in and the main icon becomes the close icon;
     * with false they animate out and are hidden once the whole set ends.
     */
    public final void setFabExpanded(boolean expanded) {
        // Axis 1 is MaterialSharedAxis.Y; the second argument picks forward motion when expanding
        // and backward when collapsing.
        Transition mainFabTransition = new MaterialSharedAxis(1, expanded);
        mainFabTransition.addTarget(binding.pickImageFab);

        Transition subFab1Transition = new MaterialSharedAxis(1, expanded);
        subFab1Transition.addTarget(binding.pickVideoFab);

        TransitionSet journal = new TransitionSet();
        journal.addTransition(mainFabTransition);
        journal.addTransition(subFab1Transition);

        //  Listener only for collapsing
        if (!expanded) {
            // On collapse the sub-buttons become GONE only after the set ends; hiding them at once
            // would cut off the exit animation.
            journal.addListener(new TransitionListenerAdapter() {
                @Override
                public void onTransitionEnd(@NonNull Transition transition) {
                    binding.pickVideoFab.setVisibility(View.GONE);
                    binding.pickImageFab.setVisibility(View.GONE);
                }
            });
        }
        // beginDelayedTransition records the current state and animates to the views' state on the
        // next frame, so it has to run before the changes below; the root's parent is the scene
        // root so the buttons inside the root are captured.
        TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot().getParent(), journal);
        binding.mainFab.setImageResource(expanded ? R.drawable.ic_close_black_24dp : R.drawable.ic_baseline_add_24);
        // Made visible in both directions: on collapse they stay visible for the exit animation,
        // and the end listener then hides them.
        binding.pickImageFab.setVisibility(View.VISIBLE);
        binding.pickVideoFab.setVisibility(View.VISIBLE);
    }

    public final void launchPicker(Context context, boolean pickImage) {
        Intent intent = new Intent(context, ShortcutClickHandlerActivity.class);
        intent.setAction(Intent.ACTION_PICK);
        // Image picks accept any image subtype, while video picks are narrowed to MP4.
        intent.setType(pickImage ? "image/*" : "video/mp4");
        navigator.startFragmentIntent(pickerHandler.getFragment(), intent);
    }

    @Override
    public void onDestroy() {
        // setFabExpanded dereferences the binding, so it can only be used before this runs.
        binding = null;
    }

    @Override
    public void setLifeCycleOwner(HostActivity lifeCycleOwner) {
        LifecycleDelegates.setLifeCycleOwner(this, lifeCycleOwner);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        LifecycleDelegates.onAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleDelegates.onCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.onResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.onStop(this);
    }
}
