package g.a.a;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ja.burhanrashid52.photoeditor.PhotoEditor;

/**
 * Stand-in for PhotoEditor's internal gesture control of an added image: a tap shows or hides its
 * border and delete button.
 */
public class l_2 implements i_2.OnGestureControl {
    public final PhotoEditor editor;
    public final FrameLayout frmBorder;
    public final ImageView imgClose;

    public l_2(PhotoEditor editor, FrameLayout frmBorder, ImageView imgClose) {
        this.editor = editor;
        this.frmBorder = frmBorder;
        this.imgClose = imgClose;
    }

    @Override
    public void onClick() {
        PhotoEditor.toggleSelection(frmBorder, imgClose);
    }

    @Override
    public void onLongClick() {
    }
}
