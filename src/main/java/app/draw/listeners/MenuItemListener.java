/*
 * Handles the draw screen's toolbar items for undo, redo, clearing the drawing and saving it, and
 * returns false for any other item so it is left unhandled here.
 */
package app.draw.listeners;

import android.util.Size;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerFragment;

import java.util.Optional;
import java.util.function.Consumer;

public final class MenuItemListener implements Toolbar.OnMenuItemClickListener {

	public final OnImageDrawerFragment fragment;

	public MenuItemListener(final OnImageDrawerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onMenuItemClick(final MenuItem item) {
		final OnImageDrawerFragment f      = fragment;
		final boolean               result = true;

		if(item.getItemId() == R.id.undo_last_draw) {
			// Undo and redo act only when the draw view allows them, then refresh the undo and
			// redo state.
			if(f.binding.drawView.canUndo()) {
				f.binding.drawView.undo();
				f.updateUndoRedoState();
			}
		}
		else if(item.getItemId() == R.id.redo_last_draw) {
			if(f.binding.drawView.canRedo()) {
				f.binding.drawView.redo();
				f.updateUndoRedoState();
			}
		}
		else if(item.getItemId() == R.id.clear_for_sure) {
			// Clearing does not call updateUndoRedoState.
			f.binding.drawView.restartDrawing();
		}
		else if(item.getItemId() == R.id.save_draw_view) {
			// If size is null, Optional skips SaveDrawingConsumer and nothing is saved.
			final Size           size       = f.imageSizeListener.size;
			final Consumer<Size> drawerTask = new SaveDrawingConsumer(
				f);

			Optional.ofNullable(size).ifPresent(drawerTask);
		}
		else {
			return false;
		}

		return result;
	}
}
