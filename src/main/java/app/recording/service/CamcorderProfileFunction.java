/*
 * Maps a RecordingQuality to Android's CamcorderProfile for its quality constant, using
 * CamcorderProfile.get for the default camera. One shared stateless instance serves all callers.
 */
package app.recording.service;

import android.media.CamcorderProfile;

import app.recording.quality.RecordingQuality;

import java.util.function.Function;

public final class CamcorderProfileFunction implements Function {
    public static final CamcorderProfileFunction instance = new CamcorderProfileFunction();

    @Override
    public final Object apply(Object arg) {
        return CamcorderProfile.get(((RecordingQuality) arg).getCamcorderQuality());
    }
}
