package g.a.a;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ja.burhanrashid52.photoeditor.PhotoEditor;

/**
 * Stand-in for PhotoEditor's internal gesture control of an added text: a tap shows or hides its
 * border and delete button. A long press would ask the editor's listener to edit the text, and
 * the app sets none.
 */
public class m_2 implements i_2.OnGestureControl {
    public final PhotoEditor editor;
    public final FrameLayout frmBorder;
    public final ImageView imgClose;
    public final TextView textView;
    public final View rootView;

    public m_2(PhotoEditor editor, FrameLayout frmBorder, ImageView imgClose, TextView textView, View rootView) {
        this.editor = editor;
        this.frmBorder = frmBorder;
        this.imgClose = imgClose;
        this.textView = textView;
        this.rootView = rootView;
    }

    @Override
    public void onClick() {
        PhotoEditor.toggleSelection(frmBorder, imgClose);
    }

    @Override
    public void onLongClick() {
    }
}
