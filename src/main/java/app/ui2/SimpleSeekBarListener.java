/*
 * Base seek bar listener with empty touch-tracking callbacks, leaving only onProgressChanged to
 * subclasses.
 */
package app.ui2;

import android.widget.SeekBar;

public abstract class SimpleSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
