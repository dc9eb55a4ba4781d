/*
 * Takes a screenshot through a MediaProjection. createCapture sizes an RGBA ImageReader to the
 * real display metrics and mirrors the screen into it with a virtual display. It then attaches an
 * ImageParser whose callback is the inner ScreenshotCallback. The first bitmap or error reaching
 * that callback goes to every registered listener, and then all resources are released.
 * releaseResources and destroy may be called repeatedly, because the reader and display are
 * null-checked.
 */
package app.capture.screenshot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.util.DisplayMetrics;

import app.cache.listener.ListenerSet;
import app.media.image.FrameAcquirer;
import app.media.image.FrameSkipper;
import app.media.image.FrameSource;
import app.media2.AppHelper;

import java.util.Optional;

import timber.log.Timber;

public class ScreenshotEngine extends AbstractCaptureEngine {

    /**
     * One callback instance is given to the parser on every capture and fans results out to
     * events.
     */
    public final ScreenshotCallback callback = new ScreenshotCallback();
    public final Context context;
    public final ImageParser parser = new ImageParser();
    public VirtualDisplay virtualDisplay;
    public ImageReader imageReader;
    public DisplayMetrics metrics;

    public ScreenshotEngine(ListenerSet<CaptureCallback> events, Context context) {
        super(events);
        this.context = context;
    }

    @Override
    public void releaseResources() {
        Timber.d("Releasing screenshot resources");
        {
            // Parser fields are cleared before the reader closes. An event that still arrives then
            // finds a null acquirer and is ignored.
            parser.acquirer = null;
            parser.callback = null;
            parser.metrics = null;
        }
        Timber.v("Destroyed image parser");
        closeImageReader();
        releaseVirtualDisplay();
        metrics = null;
        Timber.v("Released screenshot resources");
    }

    @Override
    public void createCapture(ProjectionHolder projection) {

        // The real display metrics size the reader, the virtual display and the crop in
        // ImageParser, so all three agree.
        final DisplayMetrics displayMetrics = AppHelper.getRealDisplayMetrics(context);
        metrics = displayMetrics;
        // A reader or display left from an earlier capture is closed before the new one replaces
        // the field.
        closeImageReader();
        imageReader = createImageReader(displayMetrics);

        final MediaProjection mediaProjection = projection.projection;
        final ImageReader reader = imageReader;

        releaseVirtualDisplay();

        final int displayWidth = displayMetrics.widthPixels;
        final int displayHeight = displayMetrics.heightPixels;
        final int displayDensity = displayMetrics.densityDpi;
        final String name = "ScreenshotVirtualDisplay";
        final int flags = DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION;
        // The two trailing nulls pass no VirtualDisplay.Callback and no Handler.
        VirtualDisplay newVirtualDisplay = mediaProjection.createVirtualDisplay
                (
                        name, displayWidth, displayHeight, displayDensity, flags,
                        reader.getSurface(), null, null
                );

        virtualDisplay = newVirtualDisplay;
        Timber.v("Created virtual display");

        {
            // The parser is wired last, after the display exists. The listener is attached with a
            // null Handler, so events arrive on the calling thread's Looper.
            parser.acquirer = createAcquirer();
            parser.callback = callback;
            parser.metrics = displayMetrics;
            final ImageReader.OnImageAvailableListener listener = parser;
            reader.setOnImageAvailableListener(listener, null);
            Timber.v("Attached image available listener to image reader");
        }
    }

    private FrameSource createAcquirer() {
        // Devices whose Build.MANUFACTURER matches one fixed name, ignoring case, get
        // FrameSkipper. All others get FrameAcquirer.
        return Build.MANUFACTURER.equalsIgnoreCase("motorola") ? FrameSkipper.INSTANCE :
                FrameAcquirer.INSTANCE;
    }

    private ImageReader createImageReader(DisplayMetrics displayMetrics) {
        // RGBA_8888 uses four bytes per pixel, like the ARGB_8888 bitmap ImageParser prefers. At
        // most 4 images may be held at once, which is the limit ImageDispatcher compares its count
        // against.
        ImageReader reader = ImageReader.newInstance
                (
                        displayMetrics.widthPixels,
                        displayMetrics.heightPixels,
                        PixelFormat.RGBA_8888,
                        4
                );
        Timber.v("Created image reader");
        return reader;
    }

    public final void closeImageReader() {
        // Does nothing when no reader exists. The field is nulled either way.
        Optional.ofNullable(imageReader).ifPresent(ImageReaderCloser.INSTANCE);
        imageReader = null;
        Timber.v("Closed imageReader");
    }

    @Override
    public void destroy() {
        releaseResources();
    }

    public final void releaseVirtualDisplay() {
        Optional.ofNullable(virtualDisplay).ifPresent(VirtualDisplay::release);
        virtualDisplay = null;
        Timber.v("Released virtual display");
    }

    @Override
    public void initialize() {
    }

    /**
     * Callback installed on the parser. Each result goes to all registered listeners, and
     * resources are released in finally, even if a listener throws, which ends the capture.
     */
    public class ScreenshotCallback implements CaptureCallback {

        @Override
        public void onBitmap(Bitmap bitmap) {
            BitmapNotifier notifier = new BitmapNotifier(bitmap);
            try {
                events.forEach(notifier);
            } finally {
                releaseResources();
            }
        }

        @Override
        public void onError(Throwable error) {
            FailureDeliverer notifier = new FailureDeliverer(error);
            try {
                events.forEach(notifier);
            } finally {
                releaseResources();
            }
        }

        @Override
        public void finish() {
            CallbackNoops.emptyDone(this);
        }
    }
}
