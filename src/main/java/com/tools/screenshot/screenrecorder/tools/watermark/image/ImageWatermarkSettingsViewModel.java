/*
 * Builds the floating overlay that shows the image watermark from the saved image, transparency
 * and size settings. buildOverlay first checks that the stored image URI can still be opened. It
 * then reads only the image's bounds to get its pixel size, scales that down with clampSize, and
 * hands the result to inflateOverlay. inflateOverlay applies the size percentage and alpha to an
 * inflated ImageView and configures a FloatingViewHolder whose position and size are locked. When
 * no usable image is stored, a MAX_SIZE square with the default view consumer is used instead, and
 * createWindowView runs this with the context and preferences given to the constructor.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.image;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Size;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.core.util.Consumer;

import com.tools.screenshot.R;

import app.settings.AppSettings;
import watermark.settings.WatermarkViewModel;
import watermark.image.ImageUriConsumer;
import watermark.image.ImageWatermarkViewConsumer;
import core.common.android.util.base.media.ImageLoader;
import app.floating.FloatingViewHolder;
import app.prefs.PrefsStore;
import app.data.live.DisplayUnit;

import java.util.Optional;

import java.io.IOException;
import java.io.InputStream;

public class ImageWatermarkSettingsViewModel extends WatermarkViewModel
{
    /**
     * Largest overlay side in pixels, before the size percentage is applied. It is 200 dp
     * converted once in the static block, so it follows the screen density.
     */
    public static final int MAX_SIZE;

    public final AppSettings appSettings;
    @SuppressLint({"StaticFieldLeak"})
    public final Context context;
    public final ImageLoader imageLoader;
    public final PrefsStore preferences;
    /** Copies picked images into the app's own storage; filled by the component like the other fields. */
    public app.media.store.ImageImporter imageStore;

    public ImageWatermarkSettingsViewModel(Context context, PrefsStore preferences, ImageLoader imageloader, AppSettings appsettings)
    {
        this.context = context;
        this.preferences = preferences;
        imageLoader = imageloader;
        appSettings = appsettings;
    }

    static 
    {
        MAX_SIZE = DisplayUnit.DP.toPixels(200);
    }

    public static FloatingViewHolder buildOverlay(PrefsStore preferences, Context context) {
        Size size = new Size(MAX_SIZE, MAX_SIZE);
        // Transparency is stored on a 0 to 255 scale with a default of 150; it becomes alpha as i
        // / 255, so 150 gives about 0.59.
        int i = preferences.getInt(context.getString(R.string.pref_key_watermark_image_transparency), 150);
        String s = preferences.getString(preferences.context.getString(R.string.pref_key_watermark_image), "");
        Uri uri;
        Optional optional;
        FloatingViewHolder floatingviewholder;
        // An empty string means no image has been picked, and the fallback branch is taken.
        if (!s.isEmpty()) {
            // The stored image is only used if it can still be opened
            try {
                Uri uri1 = Uri.parse(s);
                ContentResolver contentresolver = context.getContentResolver();
                // Opening the descriptor only proves the URI is still readable, so it is closed
                // straight away; a lost file or a revoked permission throws, and the image is
                // dropped.
                ParcelFileDescriptor parcelfiledescriptor = contentresolver.openFileDescriptor(uri1, "r");

                if(parcelfiledescriptor != null)
                    parcelfiledescriptor.close();
                
                uri = uri1;
            } catch (IOException | SecurityException ioexception) {
                uri = null;
            }
        } else {
            uri = null;
        }
        
       optional = Optional.ofNullable(uri);
        if (optional.isPresent()) {
            Uri uri2 = (Uri)optional.get();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decoding bounds only fills outWidth and outHeight without loading any pixels.
            options.inJustDecodeBounds = true;
            Size size2 = null;
            Size size1;

            try (InputStream stream = context.getContentResolver().openInputStream(uri2)) {
                BitmapFactory.decodeStream(stream, null, options);
                size2 = new Size(options.outWidth, options.outHeight);
            } catch (IOException ioexception2) {
                timber.log.Timber.e(ioexception2);
            }

            Optional optional1 = Optional.ofNullable(size2);
            if (optional1.isPresent()) {
                size1 = clampSize((Size)optional1.get());
            } else {
                size1 = new Size(MAX_SIZE, MAX_SIZE);
            }

            floatingviewholder = inflateOverlay(context, preferences, new ImageUriConsumer(optional), size1, (float)i / 255F, true);
        } else {
            floatingviewholder = inflateOverlay(context, preferences, ImageWatermarkViewConsumer.INSTANCE, size, (float)i / 255F, true);
        }
        return floatingviewholder;
    }

    // Scales the size down, keeping its aspect ratio, until both sides fit within MAX_SIZE
    public static Size clampSize(Size size) {
        // The recursion handles images that are too large on both sides. Example with MAX_SIZE
        // 400: 800x2000 first takes the width branch and becomes 400 by (int)(400 / 0.4) = 1000;
        // the recursive call then takes the height branch and gives (int)(400 * 0.4) = 160 by 400,
        // which fits on both sides and is returned.
        if(size.getWidth() > MAX_SIZE) {
            size = new Size(MAX_SIZE, (int)((float)MAX_SIZE / ((float)size.getWidth() / (float)size.getHeight())));
            size = clampSize(size);
        } else
        if(size.getHeight() > MAX_SIZE) {
            size = new Size((int)((float)MAX_SIZE * ((float)size.getWidth() / (float)size.getHeight())), MAX_SIZE);
            size = clampSize(size);
        }
        return size;
    }

    public static FloatingViewHolder inflateOverlay(Context context, PrefsStore preferences, Consumer<ImageView> consumer, Size size, float f, boolean flag) {
        // The size percentage, default 50, scales both sides with Math.round: 400x300 at 50
        // becomes 200x150.
        float f1 = (float)preferences.getInt(context.getString(R.string.pref_key_watermark_image_size), 50) / 100F;
        Size size1 = new Size(Math.round((float)size.getWidth() * f1), Math.round(f1 * (float)size.getHeight()));
        ImageView imageview = (ImageView)LayoutInflater.from(context).inflate(R.layout.watermark_image, null);
        imageview.setAlpha(f);
        // The consumer fills the view, either with the picked image or with the fallback content.
        consumer.accept(imageview);
        FloatingViewHolder.FloatingViewBuilder floatingviewbuilder = new FloatingViewHolder.FloatingViewBuilder(context);
        floatingviewbuilder.view = imageview;
        floatingviewbuilder.size = new Point(size1.getWidth(), size1.getHeight());
        floatingviewbuilder.gravity = 17;
        // The position is stored under its own key, separate from the text watermark's.
        floatingviewbuilder.positionKey = "pref_image_watermark_pos";
        // Both calls in buildOverlay pass true, so the overlay cannot be moved or resized and has
        // no close or move listener.
        if(flag) {
            floatingviewbuilder.lockedPosition=true;
            floatingviewbuilder.lockedSize = true;
            floatingviewbuilder.closeListener = null;
            floatingviewbuilder.moveListener = null;
        }
        return floatingviewbuilder.build();
    }

    @Override
    public FloatingViewHolder createWindowView() {
        return buildOverlay(preferences, context);
    }
}
