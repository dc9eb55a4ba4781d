/*
 * Writes the pager's current page into the out-state bundle under "currentImageIndex", the key
 * RestoreCurrentIndexConsumer reads back.
 */
package app.imageeditor.callbacks;

import android.os.Bundle;

import app.databinding.ViewPagerBinding;

import java.util.function.Consumer;

public final class SaveCurrentIndexConsumer implements Consumer {

  public final Bundle outState;

  public SaveCurrentIndexConsumer(Bundle outState) {
    this.outState = outState;
  }

  @Override
  public final void accept(Object pagerBinding) {
    outState.putInt("currentImageIndex", ((ViewPagerBinding) pagerBinding).viewPager.getCurrentItem());
  }
}
