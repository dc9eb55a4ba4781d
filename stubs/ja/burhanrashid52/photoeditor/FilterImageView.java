package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

/** Stand-in for PhotoEditor's source image view; c returns its bitmap (the library's getBitmap). */
public class FilterImageView extends AppCompatImageView {

    /** Told when the shown image changes. */
    public interface OnImageChangedListener {
        void onBitmapLoaded(Bitmap sourceBitmap);
    }

    private OnImageChangedListener onImageChangedListener;

    public FilterImageView(Context context) {
        super(context);
    }

    void setOnImageChangedListener(OnImageChangedListener listener) {
        onImageChangedListener = listener;
    }

    /**
     * ImageView's setImageResource and setImageURI do not pass through this method, so here they
     * tell the listener nothing. The library overrides those methods too and notifies the
     * listener.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (onImageChangedListener != null) {
            onImageChangedListener.onBitmapLoaded(c());
        }
    }

    /** The shown image as a bitmap, or null. */
    public Bitmap c() {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return null;
    }
}
