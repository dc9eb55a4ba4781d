/*
 * Turns the text dialog's choices into stored attributes and, when a host listener is set, into a
 * new text view on the photo editor. Color and opacity are read from the color picker, stored,
 * then logged with the stored values; typed text is stored and logged only when the field's
 * Editable is non-null. With a listener, the stored text is placed in a text view, given a touch
 * listener and added to the editor, and the toolbar title changes.
 */
package app.editor.image.listeners;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.analytics.item.AnalyticsItem;
import app.databinding.SearchFormBinding;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.EditImageFragment;
import com.tools.screenshot.editor.image.TextAttributes;
import com.tools.screenshot.editor.image.TextAttributesDialog;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

import ja.burhanrashid52.photoeditor.ViewType;
import g.a.a.i_2;
import g.a.a.m_2;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import g.a.a.x;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import app.media2.AppHelper;

/**
 * Applies the color, opacity and text chosen in the dialog to its attributes. If the dialog has a
 * listener, it also adds a text view to the editor. It always ends with dialog.dismiss().
 */
public final class TextAttributesApplyListener implements DialogInterface.OnClickListener {
   /**
    * Owns the TextAttributes being edited and the optional listener that receives them.
    */
   public final TextAttributesDialog dialog;
   public final ColorPickerView colorPicker;
   public final SearchFormBinding textInput;

   public TextAttributesApplyListener(TextAttributesDialog dialog, ColorPickerView colorPicker, SearchFormBinding textInput) {
      this.dialog = dialog;
      this.colorPicker = colorPicker;
      this.textInput = textInput;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      TextAttributesDialog dialog = this.dialog;
      ColorPickerView colorPicker = this.colorPicker;
      SearchFormBinding binding = this.textInput;
      dialog.attributes.setColor(colorPicker.getRgbColor());
      AnalyticsItem event = new AnalyticsItem();
      event.type = "text_color";
      StringBuilder builder = new StringBuilder("edit_image_");
      // The value is read back from the attributes after setColor, so the item id reflects what
      // was stored.
      builder.append(dialog.attributes.getColor());
      event.itemId = builder.toString();
      AppHelper.logSelectItem(event);
      dialog.attributes.setOpacity(colorPicker.getOpacity());
      event = new AnalyticsItem();
      event.type = "text_opacity";
      builder = new StringBuilder("edit_image_");
      builder.append(dialog.attributes.getOpacity());
      event.itemId = builder.toString();
      AppHelper.logSelectItem(event);
      TextAttributes attributes = dialog.attributes;
      Editable input = binding.input.getText();
      // When getText returns null, the earlier text stays in the attributes and no "text" event is
      // logged.
      if (input != null) {
         attributes.setText(input.toString());
         event = new AnalyticsItem();
         event.type = "text";
         event.itemId = "edit_image";
         AppHelper.logSelectItem(event);
      }

      TextAttributesDialog.TextAttributesListener listener = dialog.listener;
      if (listener != null) {
         TextAttributes selectedAttributes = dialog.attributes;
         // The cast assumes the listener is an EditorTextAttributesListener; any other
         // implementation throws ClassCastException here.
         EditorTextAttributesListener attributesListener = (EditorTextAttributesListener) listener;
         EditTool.AddText dialogHost = attributesListener.dialogHost;
         EditImageFragment fragment = attributesListener.fragment;
         // The chosen attributes are kept on the dialog host even when no text view is added
         // below.
         dialogHost.context = selectedAttributes;
         // Absent text reads as "", and empty text skips adding a view, so confirming with no text
         // only updates the attributes.
         String text = (String) selectedAttributes.getText().or("");
         if (!text.isEmpty()) {
            PhotoEditor editor = fragment.imageLoader;
            int textColor = selectedAttributes.getOpacityColor();
            Objects.requireNonNull(editor);
            View rootView;
            TextView textTextView;
            ImageView deleteView;
            FrameLayout frmBorder;
            i_2 textRootViewTouchListener;
            Map.Entry entry;
            // The map holds a single entry, x.COLOR mapped to an Integer, so the loop makes one
            // pass; which case runs is fixed by COLOR's ordinal in x.
            HashMap addTextProperties = new HashMap();
            addTextProperties.put(x.COLOR, textColor);
            editor.e.setBrushDrawingMode(false);
            rootView = editor.d(ViewType.TEXT);
            textTextView = (TextView)rootView.findViewById(R.id.tvPhotoEditorText);
            deleteView = (ImageView)rootView.findViewById(R.id.imgPhotoEditorClose);
            frmBorder = (FrameLayout)rootView.findViewById(R.id.frmBorder);
            textTextView.setText(text);
            Iterator iterator = addTextProperties.entrySet().iterator();
            while (iterator.hasNext()) {
               entry = (Map.Entry) iterator.next();
               int ordinal = ((x)entry.getKey()).ordinal();
               boolean isInteger = entry.getValue() instanceof Integer;
               boolean isDrawable = entry.getValue() instanceof Drawable;
               // Cases 5 and 4 check the value's type and skip a mismatch; cases 3, 2, 1 and 0
               // cast without a check, so a wrong value type there throws ClassCastException.
               switch (ordinal) {
                  default:
                     continue;
                  case 5:
                     if (isInteger) {
                        int appearance = (Integer) entry.getValue();
                        // setTextAppearance(int) exists from API 23; older versions need the
                        // overload that takes a Context.
                        if (Build.VERSION.SDK_INT >= 23) {
                           textTextView.setTextAppearance(appearance);
                        } else {
                           textTextView.setTextAppearance(textTextView.getContext(), appearance);
                        }
                     }
                     continue;
                  case 4:
                     if(isDrawable)
                        textTextView.setBackground((Drawable) entry.getValue());
                     else if(isInteger)
                        textTextView.setBackgroundColor((Integer) entry.getValue());
                     continue;
                  case 3:
                     textTextView.setTypeface((Typeface) entry.getValue());
                     continue;
                  case 2:
                     textTextView.setGravity((Integer) entry.getValue());
                     continue;
                  case 1:
                     textTextView.setTextColor((Integer) entry.getValue());
                     continue;
                  case 0:
                     textTextView.setTextSize((Float) entry.getValue());
                     continue;
               }
            }
            textRootViewTouchListener = editor.e();
            // m_2 is built from the editor and this view's border, close button, text view and
            // root, then attached as the root's touch listener.
            textRootViewTouchListener.w = new m_2(editor, frmBorder, deleteView, textTextView, rootView);
            rootView.setOnTouchListener(textRootViewTouchListener);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
            params.addRule(13, -1);
            // The view is added to c with the params above and also recorded in f.
            editor.c.addView(rootView, params);
            editor.f.add(rootView);
            fragment.getBinding().toolbar.setTitle(R.string.text);
         }
      }

      // Reached whether or not a listener exists or text was given.
      dialog.dismiss();
   }
}
