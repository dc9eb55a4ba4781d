package app.editor.image.listeners;

/**
 * Back-press callback of the image editor that hands each press to
 * {@link EditImagePresenter#toggleSaveDialog()}.
 */
public class EditImageBackCallback extends androidx.activity.OnBackPressedCallback {
   public final EditImagePresenter presenter;

   /**
    * Constructor for {@link EditImageBackCallback}.
    *
    * @param presenter the presenter that handles the back press.
    * @param enabled the initial enabled state of the callback.
    */
   public EditImageBackCallback(EditImagePresenter presenter, boolean enabled) {
      // Never disables itself, so every back press goes to toggleSaveDialog while it is enabled.
      super(enabled);
      this.presenter = presenter;
   }

   @Override
   public void handleOnBackPressed() {
      this.presenter.toggleSaveDialog();
   }
}
