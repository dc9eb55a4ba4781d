/*
 * Reads, creates, fills and deletes the app's media entries through a MediaStoreOps wrapper.
 * Image, audio and video lookups all go through queryMedia, which adds a per-type projection and
 * cursor mapper to a shared OR-ed selection. queryAll runs three lookups as background tasks,
 * merges their lists and sorts the result newest first. New entries come from createMedia, built
 * on prepareInsert; importImage and saveBitmap then write bytes through a write descriptor and
 * remove the entry again if the write fails.
 */
package app.media.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import app.prefs.PrefsStore;
import shared.app.core.media.MediaOrigin;
import app.model.MediaType;
import app.storage.StoragePaths;
import app.favorites.FavoriteStore;

import com.tools.screenshot.model.Media;
import com.tools.screenshot.screenrecorder.settings.folder.prescopedstorage.ScreenRecorderAbsoluteFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.prescopedstorage.ScreenshotAbsoluteFolderPathPreference;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import app.media.store2.InsertRequest;
import app.media.store2.InsertResult;
import app.media.store2.LegacyFindRequest;
import app.media.store2.MediaStoreOps;
import app.media.store2.FindRequest;
import app.media.store2.ModernFindRequest;
import app.media.store2.Selection;

import bolts.Task;

import app.media2.AppHelper;

public class MediaStoreRepository extends AbstractMediaSource {

    /**
     * Reverses the ascending date order, so an item modified at 200 sorts before one modified at
     * 100.
     */
    public static final Comparator<Media> NEWEST_FIRST = Collections.reverseOrder(Comparator.comparing(Media::getDateModified));

    public final Context context;
    public final StoragePaths pathSettings;
    public final FavoriteStore settings;
    public final MediaStoreOps mediaStore;

    public MediaStoreRepository(Context context, StoragePaths pathSettings, FavoriteStore settings, MediaStoreOps mediaStore) {
        // The same FavoriteStore is handed to the superclass and also kept in the settings field
        // here.
        super(settings);
        this.context = context;
        this.pathSettings = pathSettings;
        this.settings = settings;
        this.mediaStore = mediaStore;
    }

    @Override
    public void delete(Uri uri) {
        mediaStore.delete(uri);
    }

    @Override
    public List<Media> queryImages() {
        return queryMedia(baseProjection(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Media.MediaCursorMapper.imageMapper);
    }

    @Override
    public Uri copyToMediaStore(Uri from) {
        try {
            // Each attempt gets a fresh MediaCopier; if the retry fails as well, its Throwable
            // propagates to the caller.
            return mediaStore.copy(from, new MediaCopier(this, from));
        } catch (Throwable throwable) {
            // Log the failure and try once more
            timber.log.Timber.w(throwable);
            return mediaStore.copy(from, new MediaCopier(this, from));
        }
    }

    @Override
    public Media importImage(Uri uri) {
        // Starts as null so the catch block can tell whether an entry was already created and
        // needs removing; a failure while opening the source leaves nothing to remove.
        Media media = null;
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
             FileInputStream inputStream = new FileInputStream(descriptor.getFileDescriptor())) {
            // The nanoTime suffix keeps repeated imports from reusing a name, and the SCAR_ prefix
            // matches the DISPLAY_NAME LIKE 'SCAR_%' clause in queryMedia, so the copy appears in
            // later queries.
            media = createMedia(MediaType.IMAGE, "SCAR_Copied_Image_" + System.nanoTime() + ".jpg", false);
            try (ParcelFileDescriptor descriptor2 = AppHelper.openForWrite(context, media.getUri());
                 FileOutputStream outputStream = new FileOutputStream(descriptor2.getFileDescriptor())) {
                // Copies 8 KB at a time; a read returning n bytes writes exactly n, and -1 marks
                // end of input.
                byte[] buffer = new byte[8192];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
            }
            // Returned only after the inner try has closed the output descriptor and stream.
            return media;
        } catch (IOException e) {
            // Remove the partially written copy
            Optional.ofNullable(media).ifPresent(new UriRemover(this));
            // Only IOException is caught here; a RuntimeException from createMedia or
            // AppHelper.openForWrite passes through without cleanup.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void deleteQuietly(Uri uri) {
        // Any Throwable is logged and swallowed, which lets deleteAll keep going after one URI
        // fails.
        try {
            mediaStore.delete(uri);
        } catch (Throwable throwable) {
            timber.log.Timber.e(throwable);
        }
    }

    @Override
    public Media createMedia(MediaType mediaType, String displayName, boolean overwrite) {
        InsertRequest request = prepareInsert(mediaType, displayName);
        // The overwrite flag is stored as the request's pending mark; newMedia and the methods in
        // this class that call createMedia all pass false.
        request.pending = overwrite;
        InsertResult insertResult = mediaStore.insert(request);
        Media media = new Media();
        media.setUri(insertResult.uri);
        media.setMediaType(mediaType);
        media.setOwnership(MediaOrigin.INTERNAL);
        // Uses the name as resolved by the request, or null when it resolves to nothing, instead
        // of the raw displayName argument.
        media.setDisplayName(request.resolveDisplayName().orElse(null));
        // Size, path or other file details are filled in only when the insert result carries a
        // file.
        Optional.ofNullable(insertResult.file).ifPresent(new FileMetadataFiller(media));
        return media;
    }

    @Override
    public Media newMedia(MediaType mediaType, String displayName) {
        return createMedia(mediaType, displayName, false);
    }

    @Override
    public List<Media> queryAudio() {
        List<String> projection = baseProjection();
        // DURATION is requested only on API 29 and above; older devices get audio and video rows
        // without it.
        if (Build.VERSION.SDK_INT >= 29) {
            projection.add(MediaStore.MediaColumns.DURATION);
        }
        projection.add(MediaStore.MediaColumns.DISPLAY_NAME);
        projection.add(MediaStore.MediaColumns.SIZE);
        return queryMedia(projection, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Media.MediaCursorMapper.audioMapper);
    }

    @Override
    public List<Media> queryVideos() {
        List<String> projection = baseProjection();
        if (Build.VERSION.SDK_INT >= 29) {
            projection.add(MediaStore.MediaColumns.DURATION);
        }
        return queryMedia(projection, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Media.MediaCursorMapper.videoMapper);
    }

    @Override
    public void deleteAll(List<Uri> uris) {
        // Deletes one URI at a time in list order; failures are logged by deleteQuietly and
        // skipped.
        uris.forEach(this::deleteQuietly);
    }

    @Override
    public Media saveBitmap(Bitmap bitmap, String displayName) {
        Media media = createMedia(MediaType.IMAGE, displayName, false);
        // Both the write descriptor and the stream are closed here.
        try (ParcelFileDescriptor descriptor = AppHelper.openForWrite(context, media.getUri());
             FileOutputStream outputStream = new FileOutputStream(descriptor.getFileDescriptor())) {
            // Written as JPEG at quality 100 whatever extension the displayName carries.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        } catch (IOException e) {
            // Removes the half-written entry before rethrowing, so no empty image stays behind.
            deleteQuietly(media.getUri());
            throw new RuntimeException(e);
        }
        return media;
    }

    @Override
    public List<Media> queryAll() {
        List<Task<List<Media>>> tasks = Arrays.asList(
                Task.callInBackground(this::queryAudio),
                Task.callInBackground(new LoadMediaCallable(this)),
                Task.callInBackground(this::queryVideos));
        // Wait until every query has finished
        for (Task<List<Media>> task : tasks) {
            try {
                // If interrupted, the interrupt flag is restored and the loop goes on to the next
                // task without waiting further.
                task.waitForCompletion();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Tasks that failed or have no result give null and are dropped; the remaining lists are
        // merged pairwise, for example three lists as merge(merge(a, b), c), and no lists at all
        // yield an empty list.
        List<Media> mediaList = tasks.stream()
                .map(Task::getResult)
                .filter(Objects::nonNull)
                .reduce(MediaListMerger.instance)
                .orElse(Collections.emptyList());
        Collections.sort(mediaList, NEWEST_FIRST);
        return mediaList;
    }

    /**
     * Sets both the relative path and the absolute folder for the type, leaving MediaStoreOps to
     * use whichever suits the storage model.
     */
    public final InsertRequest prepareInsert(MediaType mediaType, String displayName) {
        InsertRequest request = mediaType.newInsertRequest();
        request.relativePath = mediaType.getRelativePath(context);
        request.data = mediaType.getFolder(context);
        request.mimeType = mediaType.getMimeType();
        request.name = displayName;
        return request;
    }

    /**
     * Matches files named with the SCAR_ prefix, files whose DATA lies under one of the configured
     * output folders, and on API 29+ files owned by this package; the clauses are OR-ed, so any
     * single match includes a row.
     */
    public final List<Media> queryMedia(List<String> projection, Uri baseUri, Media.MediaCursorMapper mapper) {
        MediaStoreOps mediaStore = this.mediaStore;
        Context context = this.context;
        StoragePaths pathSettings = this.pathSettings;
        StringBuilder queryBuilder = new StringBuilder();
        ArrayList<String> args = new ArrayList<>();
        queryBuilder.append(MediaStore.MediaColumns.DISPLAY_NAME).append(" LIKE ?");
        args.add("SCAR_%");
        queryBuilder.append(" OR ").append(MediaStore.MediaColumns.DATA).append(" LIKE ?");
        // Each folder clause matches anything beneath that folder; a folder of /x/Rec gives the
        // argument /x/Rec/%.
        args.add(ScreenRecorderAbsoluteFolderPathPreference.getSavedFolderPath(context) + "/%");
        queryBuilder.append(" OR ").append(MediaStore.MediaColumns.DATA).append(" LIKE ?");
        // The screenshot folder comes from the screenshot.output.dir preference, falling back to
        // the default folder path when unset.
        args.add(PrefsStore.get(context.getApplicationContext())
                .getString("screenshot.output.dir", ScreenshotAbsoluteFolderPathPreference.DEFAULT_FOLDER_PATH) + "/%");
        queryBuilder.append(" OR ").append(MediaStore.MediaColumns.DATA).append(" LIKE ?");
        args.add(StoragePaths.primaryFolderPath(pathSettings.preferences) + "/%");
        queryBuilder.append(" OR ").append(MediaStore.MediaColumns.DATA).append(" LIKE ?");
        args.add(StoragePaths.secondaryFolderPath(pathSettings.preferences) + "/%");
        if (Build.VERSION.SDK_INT >= 29) {
            queryBuilder.append(" OR ").append(MediaStore.MediaColumns.OWNER_PACKAGE_NAME).append(" = ?");
            args.add(context.getPackageName());
        }
        Selection selection = new Selection(queryBuilder.toString(), args);
        FindRequest<?> request;
        // The request type follows the storage model: ModernFindRequest under scoped storage,
        // LegacyFindRequest otherwise.
        if (AppHelper.isScopedStorage()) {
            request = new ModernFindRequest(baseUri);
        } else {
            request = new LegacyFindRequest(baseUri);
        }
        request.projection = projection.toArray(new String[0]);
        // The inherited loading filter and ordering by DATE_MODIFIED are applied before rows are
        // mapped into Media objects.
        List<Media> mediaList = mediaStore.query(request.where(selection).filter(loading).orderBy(MediaStore.MediaColumns.DATE_MODIFIED, true), mapper);
        // Only on legacy storage is each item passed through FavoriteMarker and then kept only if
        // UriAllowedFilter accepts it; under scoped storage the list is returned as mapped.
        return !AppHelper.isScopedStorage()
                ? mediaList.stream().peek(new FavoriteMarker(this)).filter(new UriAllowedFilter(this)).collect(Collectors.toList())
                : mediaList;
    }

    public final List<String> baseProjection() {
        ArrayList<String> projection = new ArrayList<>();
        projection.add(MediaStore.MediaColumns._ID);
        projection.add(MediaStore.MediaColumns.DATA);
        projection.add(MediaStore.MediaColumns.DATE_MODIFIED);
        // IS_FAVORITE is requested only under scoped storage; on legacy storage favourites are
        // marked afterwards in queryMedia instead.
        if (AppHelper.isScopedStorage()) {
            projection.add(MediaStore.MediaColumns.IS_FAVORITE);
        }
        return projection;
    }

    /** Clears the entry's pending mark. */
    @Override
    public Uri complete(Uri uri) {
        // Passes a null value set to the update for this URI and returns whatever URI the update
        // gives back.
        return mediaStore.update(uri, null);
    }
}
