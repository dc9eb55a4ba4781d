/*
 * Action-mode callback that, while selection mode is active, disables swipe-to-refresh on the
 * chip-list layout and hides its included toolbar, then restores both when the mode ends. Creating
 * and destroying the mode each start a delayed transition on the binding root before changing
 * anything, so the change is animated. Action counts, item clicks and menu preparation are handed
 * on to ListenerUtils and NoOpActionHandlers.
 */
package media.ui.actionmode.functions;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.transition.TransitionManager;

import app.databinding.ChipListBinding;
import app.selection.jetpack.functions.SelectionCount;

import e.a.a.c.k.actionmode.statusbar.ListenerUtils;
import e.a.a.c.k.actionmode.statusbar.NoOpActionHandlers;
import e.a.a.c.k.actionmode.statusbar.StatusBarCallbacks;

public class MediaSelectionModeCallback implements StatusBarCallbacks {

    public final ChipListBinding binding;

    public MediaSelectionModeCallback(ChipListBinding binding) {
        this.binding = binding;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // The transition must begin before the views change so TransitionManager can capture the
        // starting state; null selects its default transition.
        TransitionManager.beginDelayedTransition(binding.root, null);
        binding.swipeRefresh.setEnabled(false);
        binding.includedToolbar.root.setVisibility(View.GONE);
        // Returning true lets the action mode start.
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        TransitionManager.beginDelayedTransition(binding.root, null);
        binding.swipeRefresh.setEnabled(true);
        binding.includedToolbar.root.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAction(SelectionCount count) {
        ListenerUtils.notifyAction(this, count);

    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return NoOpActionHandlers.handleItemClick(this, mode, item);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return NoOpActionHandlers.handlePrepare(this, mode, menu);
    }
}
