/*
 * Places a bitmap into the fragment's photo editor when delivered as a ValueCallback: accept takes
 * the fragment's PhotoEditor, puts the bitmap into the image view of the view returned by
 * d(IMAGE), attaches a touch listener taken from e() and then passes that view to c.
 */
package app.editor.image.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.lifecycle2.ValueCallback;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.EditImageFragment;

public class EditImageBitmapCallback implements ValueCallback {
   public final Bitmap bitmap;

   public EditImageBitmapCallback(Bitmap bitmap) {
      this.bitmap = bitmap;
   }

   /**
    * The target must be an EditImageFragment; any other object fails the cast with a
    * ClassCastException.
    */
   @Override
   public void accept(Object target) {
      ja.burhanrashid52.photoeditor.PhotoEditor editor = ((EditImageFragment)target).imageLoader;
      Bitmap bitmap = this.bitmap;
      ja.burhanrashid52.photoeditor.ViewType viewType = ja.burhanrashid52.photoeditor.ViewType.IMAGE;
      View rootView = editor.d(viewType);
      ImageView imageView = (ImageView)rootView.findViewById(R.id.imgPhotoEditorImage);
      FrameLayout frmBorder = (FrameLayout)rootView.findViewById(R.id.frmBorder);
      ImageView deleteView = (ImageView)rootView.findViewById(R.id.imgPhotoEditorClose);
      imageView.setImageBitmap(bitmap);
      g.a.a.i_2 touchListener = editor.e();
      // The listener's w is given an l_2 built from the editor and this same root view's border
      // and close views before the listener is attached to the root.
      touchListener.w = new g.a.a.l_2(editor, frmBorder, deleteView);
      rootView.setOnTouchListener(touchListener);
      editor.c(rootView, viewType);
   }
}
