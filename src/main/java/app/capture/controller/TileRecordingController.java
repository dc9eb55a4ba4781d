/*
 * Recording controller variant whose tile click toggles pause and resume instead of stopping, and
 * which shows a play-arrow pause icon.
 */
package app.capture.controller;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

public class TileRecordingController extends ScreenRecordingController{
    public TileRecordingController(CaptureService service) {
        super(service);
    }

    @Override
    public void onTileClick() {
        onNotice("tile");
    }

    @Override
    public int getPauseIconRes(){
        return R.drawable.ic_play_arrow_black_24dp;
    }
}
