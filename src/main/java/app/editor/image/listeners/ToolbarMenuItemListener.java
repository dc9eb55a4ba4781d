/*
 * Handles the editor toolbar's menu. Redo and undo move views between the PhotoEditor's f and g_4
 * lists or, for a brush view, entries between the brush's q and r stacks, while save goes to the
 * presenter. Undo takes the last entry of f and redo takes the last entry of g_4, so both lists
 * act as stacks. Each handled item logs a menu-item event, even when nothing changed.
 */
package app.editor.image.listeners;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.analytics.item.AnalyticsItem;
import app.media2.AppHelper;

import com.tools.screenshot.R;

import java.util.List;

public final class ToolbarMenuItemListener implements Toolbar.OnMenuItemClickListener {
    public final EditImagePresenter host;

    public ToolbarMenuItemListener(EditImagePresenter host) {
        this.host = host;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        boolean handled = true;
        EditImagePresenter host = this.host;
        int itemId = item.getItemId();
        if (itemId == R.id.redo_last_edit) {
            ja.burhanrashid52.photoeditor.PhotoEditor editor = host.fragment.imageLoader;
            if (editor.g_4.size() > 0) {
                List<View> removed = editor.g_4;
                // With g_4 = [A, B], B is redone first.
                View view = removed.get(removed.size() - 1);
                // For a brush view the top of r moves back onto q and the view is redrawn. The view
                // stays in g_4, and the listener's f is given brushView.
                if (view instanceof ja.burhanrashid52.photoeditor.BrushDrawingView) {
                    ja.burhanrashid52.photoeditor.BrushDrawingView brushView = editor.e;
                    // When e is null, the redo changes nothing beyond the log event.
                    if (brushView != null) {
                        // This check keeps an empty r from being popped.
                        if (!brushView.r.empty()) {
                            brushView.q.push(brushView.r.pop());
                            brushView.invalidate();
                        }
                        // The listener is cast to PhotoEditor, so any other d_2 implementation throws
                        // ClassCastException.
                        g.a.a.d_2 listener = brushView.y;
                        if (listener != null) {
                            ((ja.burhanrashid52.photoeditor.PhotoEditor) listener).f(brushView);
                        }
                        brushView.r.empty();
                    }
                } else {
                    // A non-brush view returns to c and to the end of f, where the next undo takes
                    // it first.
                    removed.remove(removed.size() - 1);
                    editor.c.addView(view);
                    editor.f.add(view);
                    view.getTag();
                    editor.g_4.size();
                }
            } else {
                editor.g_4.size();
            }
            // This is logged whether or not a view was redone.
            AnalyticsItem analyticsItem = AnalyticsItem.menuItem();
            analyticsItem.itemId = "redo_last_photo_edit";
            AppHelper.logEvent(analyticsItem);
        } else if (itemId == R.id.undo_last_edit) {
            ja.burhanrashid52.photoeditor.PhotoEditor editor = host.fragment.imageLoader;
            // With f empty, undo moves nothing but still logs.
            if (editor.f.size() > 0) {
                List<View> added = editor.f;
                View view = added.get(added.size() - 1);
                // For a brush view the top of q moves onto r. Then the listener's f loses its last
                // entry, which goes to g_4. That entry is removed from c only if it is not a brush view.
                if (view instanceof ja.burhanrashid52.photoeditor.BrushDrawingView) {
                    ja.burhanrashid52.photoeditor.BrushDrawingView brushView = editor.e;
                    if (brushView != null) {
                        // This is the same guard as in redo, here for an empty q.
                        if (!brushView.q.empty()) {
                            brushView.r.push(brushView.q.pop());
                            brushView.invalidate();
                        }
                        g.a.a.d_2 listener = brushView.y;
                        if (listener != null) {
                            ja.burhanrashid52.photoeditor.PhotoEditor listenerEditor = (ja.burhanrashid52.photoeditor.PhotoEditor) listener;
                            // The listener's f may be empty even after q was popped; then only the
                            // brush stacks change.
                            if (listenerEditor.f.size() > 0) {
                                List<View> listenerAdded = listenerEditor.f;
                                View view1 = listenerAdded.remove(listenerAdded.size() - 1);
                                if (!(view1 instanceof ja.burhanrashid52.photoeditor.BrushDrawingView)) {
                                    listenerEditor.c.removeView(view1);
                                }
                                listenerEditor.g_4.add(view1);
                            }
                        }
                        brushView.q.empty();
                    }
                } else {
                    // A non-brush view leaves f and c and joins the end of g_4, so redo brings it
                    // back first.
                    added.remove(added.size() - 1);
                    editor.c.removeView(view);
                    editor.g_4.add(view);
                    editor.f.size();
                }
            } else {
                editor.f.size();
            }
            AnalyticsItem analyticsItem = AnalyticsItem.menuItem();
            analyticsItem.itemId = "undo_last_photo_edit";
            AppHelper.logEvent(analyticsItem);
        } else if (itemId == R.id.save_edited_image) {
            // This passes the tapped item itself, as SaveEditedImageClickListener passes the item
            // it looks up.
            host.saveImage(item);
            AnalyticsItem analyticsItem = AnalyticsItem.menuItem();
            analyticsItem.itemId = "save_edited_photo";
            AppHelper.logEvent(analyticsItem);
        } else {
            // Returning false leaves unknown ids to other menu handling.
            handled = false;
        }
        return handled;
    }
}
