/*
 * Checks the given chip in the binding's chip group by its view id; used to preselect the stored
 * or default unit when the dialog opens.
 */
package app.screenrecorder.settings.duration;

import com.google.android.material.chip.Chip;
import app.databinding.ChipInputBinding;

import java.util.function.Consumer;

public final class ChipCheckedConsumer implements Consumer<Chip> {

  public final ChipInputBinding prefs;

  public ChipCheckedConsumer(ChipInputBinding prefs) {
    this.prefs = prefs;
  }

  @Override
  public void accept(Chip view) {
    final ChipInputBinding prefs = this.prefs;
    prefs.chipGroup.check(view.getId());
  }
}
