/*
 * Lists the recording qualities with their camcorder constants and label strings. It finds the
 * ones the device supports through CamcorderProfile.hasProfile and picks a preferred one. As a
 * preference source, each quality stores its camcorder constant as text and shows its localised
 * label.
 */
package app.recording.quality;

import android.content.Context;
import android.media.CamcorderProfile;

import com.google.common.collect.FluentIterable;
import com.tools.screenshot.R;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import app.prefs.PrefKeySource;

/**
 * A recording quality, as a camcorder profile quality; the stored value is that constant.
 */
public enum RecordingQuality implements PrefKeySource {
    /**
     * Order matters. all() returns the constants in this order, so supportedQualities keeps it,
     * and findPreferred takes the first match from the top down.
     */
    QUALITY_HIGH(CamcorderProfile.QUALITY_HIGH, R.string.quality_high),
    QUALITY_2160P(CamcorderProfile.QUALITY_2160P, R.string.quality_2160p),
    QUALITY_1080P(CamcorderProfile.QUALITY_1080P, R.string.quality_1080p),
    QUALITY_720P(CamcorderProfile.QUALITY_720P, R.string.quality_720p),
    QUALITY_480P(CamcorderProfile.QUALITY_480P, R.string.quality_480p);

    public final int camcorderQuality;
    public final int labelRes;

    RecordingQuality(int camcorderQuality, int labelRes) {
        this.camcorderQuality = camcorderQuality;
        this.labelRes = labelRes;
    }

    public static List<RecordingQuality> all() {
        return Arrays.asList(values());
    }

    /** The qualities this device has a camcorder profile for. */
    public static List<RecordingQuality> supportedQualities() {
        // Keeps only the qualities for which hasProfile is true, in declaration order.
        return FluentIterable.from(all()).filter(RecordingQuality::isSupported).toList();
    }

    /** The best fixed-size quality the device supports. */
    public static Optional<RecordingQuality> findPreferred() {
        // The first constant that NonHighQualityPredicate accepts is taken. orNull and ofNullable
        // turn Guava's absent result into an empty Optional.
        return Optional.ofNullable((RecordingQuality) FluentIterable.from(all())
                .firstMatch(NonHighQualityPredicate.instance).orNull());
    }

    public int getCamcorderQuality() {
        return camcorderQuality;
    }

    public boolean isSupported() {
        return CamcorderProfile.hasProfile(camcorderQuality);
    }

    /** Whether a profile can be read for it now. */
    public boolean isAvailable() {
        // Gives the same answer as isSupported.
        return isSupported();
    }

    @Override
    public String getValue(Context context) {
        // The stored value is the camcorder constant as a decimal string, not the enum name.
        return String.valueOf(camcorderQuality);
    }

    @Override
    public String getLabel(Context context) {
        return context.getString(labelRes);
    }
}
