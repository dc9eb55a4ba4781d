/*
 * Drives the image editor's back handling and saving. toggleSaveDialog first closes the filter
 * list if it is open, and otherwise asks whether to discard or save. saveImage puts a progress bar
 * on the save menu item, and toggleSaveDialog reads that action view to tell whether a save is
 * running. A ready bitmap is saved by a background SaveImageCallable whose outcome is forwarded to
 * the view model; a failure posts SaveFailedAction.
 */
package app.editor.image.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.lifecycle2.ObservableViewModel;
import app.lifecycle2.ResultForwarder;
import app.data.live.DisplayUnit;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.EditImageFragment;
import com.tools.screenshot.editor.image.EditImageViewModel;

import g.a.a.s;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.Objects;
import androidx.transition.TransitionManager;

/**
 * Handles the back action and the saving of the edit image screen.
 */
public class EditImagePresenter {
   /**
    * Supplies the editor, view model, binding and options binder that both methods use.
    */
   public final EditImageFragment fragment;

   /**
    * Constructor for {@link EditImagePresenter}.
    *
    * @param fragment the fragment whose actions we handle.
    */
   public EditImagePresenter(EditImageFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Hides the options sheet if it is shown, otherwise shows the dialog that offers to save the image.
    */
   public final void toggleSaveDialog() {
      EditImageFragment fragment = this.fragment;
      // With filtersEnabled set, this press only swaps the bottom sheet's list back to optionsItem
      // under a delayed transition and clears the flag, so the dialog appears on a later press.
      if (fragment.imageEditorListener.filtersEnabled) {
         ImageOptionsBinder options = fragment.optionsPresenter;
         TransitionManager.beginDelayedTransition(options.fragment.getBinding().bottomSheet, null);
         options.fragment.getBinding().recyclerView.setAdapter(options.optionsItem);
         fragment.imageEditorListener.filtersEnabled = false;
      } else {
         Context context = fragment.requireContext();
         ExitEditorClickListener exitListener = new ExitEditorClickListener(this);
         boolean saving;
         // A non-null action view on the save item means saveImage has already put its progress
         // bar there, so a save is in progress.
         if (this.fragment.getBinding().toolbar.getMenu().findItem(R.id.save_edited_image).getActionView() != null) {
            saving = true;
         } else {
            saving = false;
         }

         SaveEditedImageClickListener saveListener;
         // While saving, the Save button gets no listener, so pressing it cannot start a second
         // save.
         if (!saving) {
            saveListener = new SaveEditedImageClickListener(this);
         } else {
            saveListener = null;
         }

         com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = e.g.b.c.b.DialogHelpers.discardChangesDialog(context, exitListener);
         dialogBuilder.setNeutralButton(R.string.save, saveListener);
         dialogBuilder.create().show();
      }

   }

   /**
    * Shows a 24 dp progress bar in place of the menu item and disables it, which blocks repeat
    * taps and lets toggleSaveDialog detect the running save.
    */
   public void saveImage(MenuItem item) {
      int size = DisplayUnit.DP.toPixels(24);
      ProgressBar progressBar = new ProgressBar(this.fragment.requireContext());
      progressBar.setLayoutParams(new ViewGroup.LayoutParams(size, size));
      item.setActionView(progressBar);
      item.setEnabled(false);
      ja.burhanrashid52.photoeditor.PhotoEditor editor = this.fragment.imageLoader;
      EditorImageController controller = new EditorImageController(editor);
      ImageCallbackWrapper callback = new ImageCallbackWrapper(controller, new ja.burhanrashid52.photoeditor.OnSaveBitmap() {
         @Override
         public void onBitmapReady(Bitmap bitmap) {
            EditImageViewModel viewModel = EditImagePresenter.this.fragment.viewModel;
            Objects.requireNonNull(viewModel);
            // The bitmap is saved off the calling thread with bolts, and ResultForwarder hands the
            // task's outcome to the view model.
            bolts.Task.callInBackground(new SaveImageCallable(viewModel, bitmap)).continueWith(new ResultForwarder(viewModel));
         }

         @Override
         public void onFailure(Exception error) {
            ObservableViewModel viewModel = EditImagePresenter.this.fragment.viewModel;
            Objects.requireNonNull(viewModel);
            timber.log.Timber.e(error);
            SaveFailedAction action = new SaveFailedAction();
            viewModel.callbackLiveData.postValue(action);
         }
      });
      ja.burhanrashid52.photoeditor.SaveSettings saveSettings = EditorImageController.options;
      PhotoEditorView editorView = editor.c;
      g.a.a.p saveTask = new g.a.a.p(editor, saveSettings, callback);
      // Two routes to the same save task: if p's visibility equals 0, an s is set on p as w, x is
      // set and a render is requested; otherwise saveTask.onBitmapReady runs at once with n.c().
      if(editorView.p.getVisibility() == 0) {
         g.a.a.g_2 glView = editorView.p;
         glView.w = new s(editorView, saveTask);
         glView.x = true;
         glView.requestRender();
      } else {
         saveTask.onBitmapReady(editorView.n.c());
      }
   }
}
