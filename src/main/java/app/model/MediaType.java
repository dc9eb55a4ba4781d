/*
 * Maps each media kind to its MediaStore collection and MIME type, and works out where new items
 * of that kind are saved. getRelativePath serves scoped storage and getFolder serves the absolute
 * path used before it. Both read the user's folder preferences through a fresh PrefsStore on each
 * call, and both send every kind other than IMAGE and VIDEO down the audio branch. loadInto draws
 * a preview with Glide for every kind except audio.
 */
package app.model;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tools.screenshot.model.Media;
import com.tools.screenshot.screenrecorder.settings.folder.scopedstorage.ScreenRecorderRelativeFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.ScreenshotRelativeFolderPathPreference;

import java.io.File;

import app.media.store2.InsertRequest;
import app.prefs.PrefsStore;
import app.storage.StoragePaths;

/**
 * The kinds of media the app saves and lists, each with its MediaStore collection, MIME type and
 * the folders new items are saved to. The declaration order is relied on by switches on ordinal.
 */
public enum MediaType {
    /**
     * VIDEO, IMAGE and AUDIO must keep this order, since other code switches on their ordinals.
     */
    VIDEO(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4"),
    IMAGE(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg"),
    AUDIO(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "audio/mp4");

    public final Uri contentUri;
    public final String mimeType;

    MediaType(Uri contentUri, String mimeType) {
        this.contentUri = contentUri;
        this.mimeType = mimeType;
    }

    public Uri getContentUri() {
        return contentUri;
    }

    public String getMimeType() {
        return mimeType;
    }

    /** A request to insert a new item into this type's collection. */
    public InsertRequest newInsertRequest() {
        // The request carries only this type's collection URI, and the caller fills in the rest.
        return new InsertRequest(contentUri);
    }

    /**
     * The folder, relative to shared storage, that new items go to under scoped storage: the
     * user's choice for screenshots and recordings; audio goes to the Music folder.
     */
    public String getRelativePath(Context context) {
        // The application context is used so the store does not hold an activity.
        PrefsStore prefs = PrefsStore.createInstance(context.getApplicationContext());
        switch (this) {
            case IMAGE:
                // The stored user choice is used when set, otherwise the preference class's
                // default screenshot folder.
                return prefs.getString("pref_scar_screenshot_dir",
                        ScreenshotRelativeFolderPathPreference.RELATIVE_SCREENSHOT_DIR);
            case VIDEO:
                return prefs.getString("pref_scar_screen_recorder_dir",
                        ScreenRecorderRelativeFolderPathPreference.moviesFolderPath);
            default:
                // Audio ignores preferences. The Music directory name gets a trailing separator to
                // match the relative-folder form.
                return Environment.DIRECTORY_MUSIC + File.separator;
        }
    }

    /** The absolute folder that new items go to before scoped storage. */
    public String getFolder(Context context) {
        PrefsStore prefs = PrefsStore.createInstance(context.getApplicationContext());
        switch (this) {
            case IMAGE:
                return StoragePaths.getScreenshotDir(prefs);
            case VIDEO:
                return StoragePaths.getVideoDir(prefs);
            default:
                // Audio uses a ScreenshotCapture folder inside the public Music directory. The
                // folder is not created here.
                return new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_MUSIC), "ScreenshotCapture").getAbsolutePath();
        }
    }

    /** Shows the media in the view: a picture or a video frame; audio has none to show. */
    public void loadInto(Media media, ImageView imageView) {
        // For audio nothing is loaded and the view is left as it is.
        if (this != AUDIO) {
            Glide.with(imageView).load(media.getUri()).into(imageView);
        }
    }
}
