package ja.burhanrashid52.photoeditor;

import android.graphics.Bitmap;

/**
 * Stand-in for PhotoEditor's save settings. The builder's fields a to d are the library's private
 * transparency, clear-views, format and quality settings, which the shrunk app code sets directly.
 */
public class SaveSettings {
    private final boolean transparencyEnabled;
    private final boolean clearViewsEnabled;
    private final Bitmap.CompressFormat compressFormat;
    private final int compressQuality;

    private SaveSettings(Builder builder) {
        transparencyEnabled = builder.a;
        clearViewsEnabled = builder.b;
        compressFormat = builder.c;
        compressQuality = builder.d;
    }

    public boolean isTransparencyEnabled() {
        return transparencyEnabled;
    }

    public boolean isClearViewsEnabled() {
        return clearViewsEnabled;
    }

    public Bitmap.CompressFormat getCompressFormat() {
        return compressFormat;
    }

    public int getCompressQuality() {
        return compressQuality;
    }

    /** Builds save settings. */
    public static class Builder {
        /** Crop away transparent borders (isTransparencyEnabled). */
        public boolean a = true;
        /** Remove the added views after saving (isClearViewsEnabled). */
        public boolean b = true;
        /** Compress format. */
        public Bitmap.CompressFormat c = Bitmap.CompressFormat.PNG;
        /** Compress quality. */
        public int d = 100;

        public Builder setTransparencyEnabled(boolean transparencyEnabled) {
            a = transparencyEnabled;
            return this;
        }

        public Builder setClearViewsEnabled(boolean clearViewsEnabled) {
            b = clearViewsEnabled;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            c = compressFormat;
            return this;
        }

        public Builder setCompressQuality(int compressQuality) {
            d = compressQuality;
            return this;
        }

        public SaveSettings build() {
            return new SaveSettings(this);
        }
    }
}
