/*
 * Static helpers used across the app, grouped by concern: permission and Android version checks,
 * int conversions for WorkManager enums, Toast and view helpers, analytics logging, bolts Task
 * result helpers, Glide image header parsing, and media trimming. The analytics methods read the
 * static fields eventFactory and adFactory, which must be assigned before any of them runs.
 * trimMedia copies selected extractor tracks into a MediaMuxer through writeSample. The image
 * methods mark one stream and let each parser in the list read it from the same position. Many
 * later methods are aliases that delegate to an earlier helper with the same behaviour.
 */
package app.media2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.work.BackoffPolicy;
import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.request.target.Target;
import com.google.common.base.MoreObjects;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Optional;
import java.util.stream.Collectors;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import bolts.Task;
import timber.log.Timber;

import app.view.activity.ItemInfo;
import com.app.billing.play.PlayItemInfo;
import app.navigation.AbstractBuilder;
import app.analytics.AnalyticsContext;
import app.navigation.NavigationKey;
import app.shop.model.CartLine;
import e.a.a.c.f.analytics.ItemsArrayConsumer;
import e.a.a.c.f.analytics.ItemsBuilder;
import app.cache.navigation.SafeNavController;
import app.cache.preference.PreferenceIconResolver;
import app.cache.preference.PreferenceIconSetter;
import app.cache.preference.TintedDrawableMapper;
import app.cache.image.DrawableImageSource;
import app.cache.text.StringResourceTextSource;
import app.cache.text.TextSource;
import app.analytics.AnalyticsEvent;
import app.navigation.ScreenComponents;
import app.analytics.firebase.SelectContentEvent;
import app.analytics.item.AnalyticsItem;
import app.media.transcode.Destination;
import app.media.transcode.MediaSource;
import app.media.transcode.trim.SampleWriter;
import app.data.live.VersionNameFunction;
import app.data.live.ViewModelOwnerFunction;
import app.broadcast.IntentDescriber;
import app.media.RetrieverCloser;
import app.permission.Permission;

public final class AppHelper {

    /**
     * Shared analytics factory; createAdBuilder and newEventBuilder throw NullPointerException
     * while it is null, and createAdBuilder also requires its provider to be a
     * SelectContentEvent.DefaultEventProvider.
     */
    public static AnalyticsContext eventFactory;
    /**
     * Must be set before logEvent(NavigationKey), which reads its intent.firebaseAnalytics field
     * without a null check.
     */
    public static ScreenComponents adFactory;

    /**
     * Unlike isPermissionGranted, a null permission fails here with NullPointerException before
     * the system check runs.
     */
    public static boolean hasPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, Objects.requireNonNull(permission))
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Determines if this duration has positive magnitude along the timeline (past to future), ie
     * is greater than 0.
     */
    public static boolean isPositiveDuration(Duration duration) {
        // Zero and negative durations give false: Duration.ofSeconds(1) gives true, Duration.ZERO
        // gives false.
        return !isZeroOrNegative(duration);
    }

    /**
     * Determines if this duration has no magnitude (ie is 0) or has a negative magnitude (past).
     */
    public static boolean isZeroOrNegative(Duration duration) {
        return duration.isZero() || duration.isNegative();
    }

    /**
     * Expects a finished task; getResult is only called when no exception is stored.
     */
    public static void logTaskResult(com.google.android.gms.tasks.Task<?> task, String taskName) {
        if (task.getException() != null) {
            Timber.e(task.getException(), "%s failed!", taskName);
        } else {
            Timber.v(taskName + " completed with result=" + task.getResult());
        }
    }

    /**
     * The caller's format is applied first and then appended, so reportCrash("code=%d", 5) logs
     * "Manufacturer: <m> Model: <model> code=5". The message is wrapped in a new RuntimeException
     * so the log carries a stack trace from this call.
     */
    public static void reportCrash(String format, Object... args) {
        String message = String.format("Manufacturer: %s Model: %s %s", Build.MANUFACTURER,
                Build.MODEL, String.format(format, args));
        Timber.e(new RuntimeException(message));
    }

    /**
     * Rounds down the given value, if it's odd, to the next even number.
     */
    public static int roundDownToEven(int value) {
        // Examples: 7 gives 6 and 8 stays 8; for -3 the remainder is -1, not 0, so it becomes -4,
        // still rounding down.
        return (value % 2 != 0) ? value - 1 : value;
    }

    /**
     * The cast only checks the provider's type and that it is non-null; it throws
     * ClassCastException for another provider type. A new SelectContentEvent is returned on every
     * call.
     */
    public static AnalyticsEvent<?> createAdBuilder() {
        Objects.requireNonNull((SelectContentEvent.DefaultEventProvider) eventFactory.provider);
        return new SelectContentEvent();
    }

    public static ZonedDateTime currentUtcTime() {
        // Uses the UTC offset, so the result does not depend on the device time zone.
        return ZonedDateTime.now(ZoneOffset.UTC);
    }

    public static <V> Task<V> submitTask(Callable<V> task) {
        // Runs the callable on the bolts background executor; its result or thrown exception is
        // stored in the returned Task.
        return Task.call(task, Task.BACKGROUND_EXECUTOR);
    }

    public static Intent appSettingsIntent(Context context) {
        // The "package:" URI makes the system settings screen open this app's own details page.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse(
                "package:" + context.getPackageName()));
    }

    /**
     * Opens in "w" mode; a FileNotFoundException is rethrown unchanged through sneakyThrow even
     * though the method declares no checked exception.
     */
    public static ParcelFileDescriptor openWriteDescriptor(Context context, Uri uri) {
        try {
            return context.getContentResolver().openFileDescriptor(uri, "w");
        } catch (FileNotFoundException exc) {
            throw sneakyThrow(exc);
        }
    }

    /**
     * Unlike openWriteDescriptor, a missing file is wrapped in a RuntimeException whose message
     * names the uri and mode.
     */
    public static ParcelFileDescriptor openFileDescriptor2(Context context, Uri uri, String mode) {
        try {
            return context.getContentResolver().openFileDescriptor(uri, mode);
        } catch (FileNotFoundException exc) {
            throw new RuntimeException("Failed to open uri=" + uri + " in " + mode + " mode.", exc);
        }
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached; navigation
     * goes through SafeNavController rather than the raw NavController.
     */
    public static void navigateUp(Fragment fragment) {
        Context context = fragment.requireContext();
        NavController navController = NavHostFragment.findNavController(fragment);
        new SafeNavController(context, navController).navigateUp();
    }

    /**
     * A null intent gives the literal text "null"; any other intent is described by
     * IntentDescriber.INSTANCE.
     */
    public static String intentToString(Intent intent) {
        return (String) Optional.ofNullable(intent)
                .map(IntentDescriber.INSTANCE)
                .orElse("null");
    }

    /**
     * Sends the key's name and its argument bundle straight to Firebase Analytics.
     */
    public static void logEvent(NavigationKey key) {
        FirebaseAnalytics firebaseAnalytics = adFactory.intent.firebaseAnalytics;
        firebaseAnalytics.logEvent(key.key, key.arguments.bundle);
    }

    /**
     * A fresh event is created per call, so the name set here does not carry over to other events.
     */
    public static void logEventName(String eventName) {
        AnalyticsEvent<?> analyticsEvent = createAdBuilder();
        analyticsEvent.eventName = eventName;
        analyticsEvent.send();
    }

    /**
     * newEventBuilder always returns an ItemsBuilder, so the cast holds. The line's product name
     * becomes item_list_name, and its item is handed to ItemsArrayConsumer only when it is
     * non-null. Both eventFactory and adFactory must be set, because the built event goes through
     * logEvent.
     */
    public static void logSelectItem(CartLine line) {
        ItemsBuilder builder = (ItemsBuilder) newEventBuilder();
        builder.key = "select_item";
        builder.params.bundle.putString("item_list_id", null);
        builder.params.bundle.putString("item_list_name", line.productName);

        Optional.ofNullable(line.item).ifPresent(new ItemsArrayConsumer(builder));
        logEvent(builder.build());
    }

    /**
     * Builds a fresh event, attaches the item and sends it; requires eventFactory as
     * createAdBuilder does.
     */
    public static void logSelectItem(AnalyticsItem item) {
        AnalyticsEvent<?> builder = createAdBuilder();
        builder.withItem(item);
        builder.send();
    }

    public static boolean isSdkAtLeast(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }

    public static void setVisible(View view, boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Converts this state to int.
     */
    public static int stateToInt(WorkInfo.State state) {
        // The numbers are the inverse of toWorkState, so a round trip keeps the state: FAILED
        // gives 3, and 3 gives FAILED.
        switch (state) {
            case ENQUEUED:
                return 0;
            case RUNNING:
                return 1;
            case SUCCEEDED:
                return 2;
            case FAILED:
                return 3;
            case BLOCKED:
                return 4;
            case CANCELLED:
                return 5;
            default:
                throw new IllegalArgumentException("Could not convert " + state + " to int");
        }
    }

    /**
     * Recursion: a group passes the tint to each child and returns without tinting its own icon. A
     * leaf with no icon is skipped. Otherwise the icon is wrapped, tinted, resolved for the
     * preference and set back on it.
     */
    public static void tintPreferenceIcons(Preference preference, int tintColor) {
        if (preference instanceof PreferenceGroup) {
            PreferenceGroup group = (PreferenceGroup) preference;
            for (int i = 0; i < group.getPreferenceCount(); ++i) {
                tintPreferenceIcons(group.getPreference(i), tintColor);
            }
            return;
        }

        Optional.ofNullable(preference.getIcon())
                .map(DrawableImageSource::new)
                .map(new TintedDrawableMapper(tintColor))
                .map(new PreferenceIconResolver(preference))
                .ifPresent(new PreferenceIconSetter(preference));
    }

    /**
     * Converts Play Store purchases to app domain purchases.
     */
    public static List<ItemInfo> convertPurchases(List<Purchase> purchases) {
        // A null list yields an empty list, and each Purchase is wrapped one-to-one in a
        // PlayItemInfo in the same order.
        return Optional.ofNullable(purchases)
                .orElse(Collections.emptyList()).stream()
                .<ItemInfo>map(PlayItemInfo::new)
                .collect(Collectors.toList());
    }

    public static String billingResultToString(BillingResult result) {
        // Builds the form Name{responseCode=..., debugMessage=...} with Guava's toStringHelper,
        // for logging.
        return MoreObjects.toStringHelper(result)
                .add("responseCode", result.getResponseCode())
                .add("debugMessage", result.getDebugMessage())
                .toString();
    }

    /**
     * The source must be a StringResourceTextSource or the cast throws ClassCastException. Its
     * resId is read directly, and the toast shows centered for the long duration, unlike
     * showToast.
     */
    public static void showToastFromResource(Context context, TextSource messageSource) {
        CharSequence message = context.getString(
                ((StringResourceTextSource) messageSource).resId);
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * An empty iterable gives true. The loop stops at the first permission still to be requested.
     */
    public static boolean hasPermissions(Context context, Iterable<Permission> permissions) {
        for (Permission permission : permissions) {
            if (permission.isNotGranted(context)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the message in a toast message.
     */
    public static void showToast(Context context, TextSource messageSource) {
        // The text comes from messageSource.resolve, so any TextSource works; the toast is
        // centered and short.
        Toast toast = Toast.makeText(context, messageSource.resolve(context), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Reads the layout an int count followed by that many pairs of UTF string and boolean. Null
     * bytes, or a count of zero or less, give empty triggers. On an IOException partway through,
     * the pairs read so far are kept and the error is only printed.
     */
    public static ContentUriTriggers deserializeUris(byte[] bytes) {
        ContentUriTriggers data = new ContentUriTriggers();
        if (bytes == null) {
            return data;
        }

        ByteArrayInputStream byte_in = new ByteArrayInputStream(bytes);
        ObjectInputStream data_in = null;
        try {
            data_in = new ObjectInputStream(byte_in);
            int count = data_in.readInt();
            while (count > 0) {
                Uri uri = Uri.parse(data_in.readUTF());
                boolean isTriggeredForDescendants = data_in.readBoolean();
                data.add(uri, isTriggeredForDescendants);
                count--;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed in finally; errors while closing are printed and do not
            // change the returned data.
            if (data_in != null) {
                try {
                    data_in.close();
                } catch (IOException e_io) {
                    e_io.printStackTrace();
                }
            }
            try {
                byte_in.close();
            } catch (IOException e_io) {
                e_io.printStackTrace();
            }
        }
        return data;
    }

    /**
     * Counts UTF-8 bytes, not characters: "é" is one char but gives 2. Null gives 0. UTF-8 is a
     * charset every Java platform must support.
     */
    public static int utf8Length(String s) {
        if (s == null) {
            return 0;
        }

        try {
            return s.getBytes("UTF-8").length;
        } catch (UnsupportedEncodingException ignored) {
            throw new RuntimeException();
        }
    }

    /**
     * Returns true if the app currently has permission to appear on top of other apps.
     */
    public static boolean canDrawOverlays(Context context) {
        // Below API 23 there is no runtime overlay check, so the method returns true.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? Settings.canDrawOverlays(context)
                : true;
    }

    /**
     * Writes a MediaSource to a MediaMuxer.
     * @param context the context.
     * @param source the source file to trim.
     * @param destination the path to write the trimmed version to.
     * @param extractor used to extract data from source.
     * @param startTimeMillis the time to start extracting in milliseconds.
     * @param endTimeMillis the time to end data extraction in milliseconds.
     * @param isAudioEnabledForOutput is the audio enabled in output file or not.
     * @param isVideoEnabledForOutput is the video enabled in output file or not.
     * @param writeJustSegment true if the segment between start and end is cut out of the output
     *                         file, false if the time from start to end is written.
     */
    public static void trimMedia(Context context, MediaSource source, Destination destination,
            MediaExtractor extractor,
                                  final long startTimeMillis, final long endTimeMillis,
                                  boolean isAudioEnabledForOutput, boolean isVideoEnabledForOutput,
                                  boolean writeJustSegment) {

        Timber.d("start=%d end=%d useAudio=%b useVideo=%b cutSegment=%b",
                startTimeMillis, endTimeMillis, isAudioEnabledForOutput,
                isVideoEnabledForOutput, writeJustSegment);

        // mapping of the extractor track indexes to the muxer track indexes.
        final int trackCount = extractor.getTrackCount();
        // The muxer comes from the destination and is released in the finally around the copy
        // loop.
        final MediaMuxer muxer = destination.newMuxer();
        // Only selected tracks get an entry, so writeSample drops samples from any track missing
        // here.
        final HashMap<Integer, Integer> trackIndexMap = new HashMap<>(trackCount);

        // indicates the size of the byte buffer to allocate for samples, -1 indicates that a
        // dynamic size will be computed from the input streams' metadata.
        int sampleBufferSize = -1;
        // add and select tracks for audio and video.
        for (int trackNumber = 0; trackNumber < trackCount; trackNumber++) {
            MediaFormat format = extractor.getTrackFormat(trackNumber);
            String mimeString = format.getString(MediaFormat.KEY_MIME);
            if (mimeString != null) {
                // Only tracks whose MIME starts with "audio/" or "video/" can be selected, each
                // gated by its own flag; other tracks are never read.
                boolean selectCurrentTrack = (mimeString.startsWith("audio/")
                        && isAudioEnabledForOutput)
                        || (mimeString.startsWith("video/") && isVideoEnabledForOutput);
                if (selectCurrentTrack) {
                    extractor.selectTrack(trackNumber);
                    int muxerTrackIndex = muxer.addTrack(format);
                    trackIndexMap.put(trackNumber, muxerTrackIndex);
                    // The buffer must fit the largest sample of any selected track, so the maximum
                    // is kept: declared sizes of 65536 and 200000 give 200000.
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        int newSize = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
                        sampleBufferSize = Math.max(newSize, sampleBufferSize);
                    }
                }
            }
        }

        // if we did not query a max input size from all the selected tracks,
        // we assign a default value.
        int MEGABYTE = 1048576;
        // Still -1 when no selected track declares a max input size; then 1048576 bytes are used.
        if (sampleBufferSize < 0) {
            sampleBufferSize = MEGABYTE;
        }

        // apply the source's video rotation as orientation hint.
        Optional<String> rotation = Optional.empty();
        // Any failure while reading metadata is logged and rotation stays empty, so the trim
        // continues without an orientation hint.
        try {
            Uri sourceUri = source.uri;
            MediaMetadataRetriever retriever = null;
            Optional<String> extracted;
            try {
                retriever = new MediaMetadataRetriever();
                retriever.setDataSource(context, sourceUri);
                extracted = Optional.ofNullable(retriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            } finally {
                // Runs in finally so the retriever is closed even when setDataSource throws.
                Optional.ofNullable(retriever).ifPresent(RetrieverCloser.INSTANCE);
            }
            rotation = extracted;
        } catch (Exception e) {
            Timber.e(e);
        }

        String videoRotation = rotation.orElse(null);
        if (videoRotation != null) {
            // Only a non-negative parsed rotation, such as 90, is passed to the muxer.
            int videoRotationDegrees = Integer.parseInt(videoRotation);
            if (videoRotationDegrees >= 0) {
                muxer.setOrientationHint(videoRotationDegrees);
            }
        }

        // Seek choice. Cutting from 0: jump to the closest sync frame near the end time (5000 ms
        // becomes 5000000 µs). Writing from start > 0: jump to the start time. Other cases read
        // from the beginning. A negative start never seeks.
        if (startTimeMillis == 0) {
            if (writeJustSegment) {
                // seek to the end time we are cutting until
                extractor.seekTo(endTimeMillis * 1000L, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            } else {
                Timber.d("seeking not required as cut segment is false and start == 0");
            }
        } else if (startTimeMillis > 0) {
            if (writeJustSegment) {
                Timber.d("seeking is not required as cut segment is true and start > 0");
            } else {
                // writing from the start time: begin at the sync frame before it.
                extractor.seekTo(startTimeMillis * 1000L, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            }
        }

        // Every sample is read into this one heap buffer, which is why it was sized to the largest
        // declared sample.
        final ByteBuffer decoderInputBuffer = ByteBuffer.allocate(sampleBufferSize);
        final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        try {
            muxer.start();
            while (true) {
                // The offset is reset each time because the same BufferInfo is reused for every
                // sample.
                bufferInfo.offset = 0;
                bufferInfo.size = extractor.readSampleData(decoderInputBuffer, bufferInfo.offset);

                Timber.v("read data time=%d",
                        TimeUnit.MICROSECONDS.toMillis(extractor.getSampleTime()));

                // A negative size from readSampleData marks end of stream and ends the loop.
                if (bufferInfo.size < 0) {
                    Timber.d("Saw input EOS.");
                    bufferInfo.size = 0;
                    break;
                }

                // Timestamp and flags are copied from the extractor so the muxer keeps the
                // sample's timing and sync flag.
                bufferInfo.presentationTimeUs = extractor.getSampleTime();
                bufferInfo.flags = extractor.getSampleFlags();

                // whether or not we are beyond the trim end time
                boolean afterSegmentEnd = endTimeMillis > 0
                        && bufferInfo.presentationTimeUs > endTimeMillis * 1000L;

                Timber.v("afterSegmentEnd=%b", afterSegmentEnd);

                if (afterSegmentEnd) {
                    if (writeJustSegment) {
                        // Subtract the segment out and keep writing the leftover on the
                        // other side.
                        long segmentToSubtract = endTimeMillis - startTimeMillis;
                        // Later samples are shifted back by the cut length: with start 2000 and
                        // end 5000 ms, a sample at 6000000 µs is written at 3000000 µs.
                        bufferInfo.presentationTimeUs -= segmentToSubtract * 1000L;
                        writeSample(extractor, muxer, trackIndexMap, decoderInputBuffer, bufferInfo);
                        // Advances here because continue skips the advance at the bottom of the
                        // loop.
                        extractor.advance();
                        continue;
                    } else {
                        // we are writing the whole thing, but we are now over the trim end time -
                        // we are done.
                        Timber.v("The current sample is over the trim end time.");
                        // Stops at the first sample past the end time without advancing; with
                        // start 1000 and end 4000, output covers roughly 1 to 4 seconds.
                        break;
                    }
                } else {
                    if (writeJustSegment) {
                        // In cut mode with start > 0, samples before the start are kept and
                        // samples from the start up to the end time are dropped. With start 0
                        // everything read before the end time is dropped.
                        if (startTimeMillis > 0
                                && bufferInfo.presentationTimeUs < startTimeMillis * 1000L) {
                            // write samples before the cut segment
                            writeSample(extractor, muxer, trackIndexMap, decoderInputBuffer,
                                    bufferInfo);
                        } else {
                            // discard samples inside the cut segment
                            Timber.v("Read data within segment and cutSegment=true, "
                                    + "skipping writing read data.");
                        }
                    } else {
                        // write everything to your muxed output
                        writeSample(extractor, muxer, trackIndexMap, decoderInputBuffer, bufferInfo);
                    }
                    // Moves to the next sample for both branches of the not-past-end case.
                    extractor.advance();
                }
            }

            // muxer is released in the finally clause, but it is stopped here.
            muxer.stop();
        } catch (IllegalStateException e) {
            // An IllegalStateException from the muxer or extractor is logged and rethrown.
            // release() below still runs.
            Timber.w(e);
            // Only IllegalStateException is caught; it is logged at warning level and rethrown.
            throw e;
        } finally {
            // Release runs after a normal stop as well as after a rethrown exception.
            muxer.release();
        }
    }

    /**
     * Throws IllegalArgumentException with the given message when the condition is false.
     */
    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void writeSample(MediaExtractor extractor, MediaMuxer muxer,
            HashMap<Integer, Integer> extractorTrackToMediaMuxerMap, ByteBuffer byteBuffer,
                                MediaCodec.BufferInfo bufferInfo) {
        // The track of the current sample picks the muxer track; an unmapped track yields null and
        // nothing is written.
        int trackIndex = extractor.getSampleTrackIndex();
        Optional.ofNullable(extractorTrackToMediaMuxerMap.get(trackIndex))
                .ifPresent(new SampleWriter(muxer, byteBuffer, bufferInfo));
    }

    /**
     * Null gives null here, whereas utf8Length returns 0 for null.
     */
    public static byte[] toUtf8Bytes(String s) {
        if (s == null) {
            return null;
        }

        try {
            return s.getBytes("UTF-8");
        } catch (UnsupportedEncodingException ignored) {
            throw new Error(ignored);
        }
    }

    /**
     * Only checks that eventFactory is set, then returns a new ItemsBuilder on every call.
     */
    public static AbstractBuilder<?> newEventBuilder() {
        Objects.requireNonNull(eventFactory);
        return new ItemsBuilder();
    }

    public static double aspectRatio(Size size) {
        // Double division: 1920x1080 gives about 1.778. A height of 0 gives Infinity or NaN rather
        // than an exception.
        return (double) size.getWidth() / size.getHeight();
    }

    public static <V> Optional<V> unwrapOptional(Task<Optional<V>> task) {
        // A null task result becomes an empty Optional, so callers never receive null.
        return Optional.ofNullable(task.getResult()).orElse(Optional.empty());
    }

    /** Reads one parser's orientation; Glide keeps its own copy private to ImageHeaderParserUtils. */
    public interface OrientationReader {
        /**
         * Called once per parser by getOrientationFromParsers, in list order.
         */
        int getOrientation(ImageHeaderParser parser) throws IOException;
    }

    /** Reads one parser's image type; Glide keeps its own copy private to ImageHeaderParserUtils. */
    public interface TypeReader {
        ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException;
    }

    /**
     * A null stream gives UNKNOWN_ORIENTATION. Streams without mark support are wrapped in a
     * buffer that takes byte arrays from the pool. After the mark, every parser starts reading at
     * the same position.
     */
    public static int getImageOrientation(List<ImageHeaderParser> parsers, InputStream is,
            final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // 5 MB read limit, so that each parser can reset the stream
        is.mark(5242880);
        final InputStream markedStream = is;
        return getOrientationFromParsers(parsers, new OrientationReader() {
            @Override
            public int getOrientation(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(markedStream, byteArrayPool);
                } finally {
                    // Reset runs in finally, even when a parser throws, so the next parser sees
                    // the stream from the mark.
                    markedStream.reset();
                }
            }
        });
    }

    public static int getOrientationFromParsers(List<ImageHeaderParser> parsers,
            OrientationReader rotationReader) throws IOException {
        // The first parser reporting a known orientation wins. An empty list gives
        // UNKNOWN_ORIENTATION. An IOException from a parser ends the search and propagates.
        for (int i = 0, size = parsers.size(); i < size; i++) {
            final ImageHeaderParser parser = parsers.get(i);
            final int orientation = rotationReader.getOrientation(parser);
            if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return orientation;
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    /**
     * getRealMetrics fills in the full display size without subtracting system decorations. A
     * missing WindowManager throws IllegalStateException instead of returning empty metrics.
     */
    public static DisplayMetrics getRealDisplayMetrics(Context context) {
        DisplayMetrics result = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            display.getRealMetrics(result);
            return result;
        }
        throw new IllegalStateException("WindowManager is null");
    }

    /**
     * Looks up the back stack entry through SafeNavController; a null entry gives an empty
     * Optional, otherwise ViewModelOwnerFunction maps it to a SavedStateHandle.
     */
    public static Optional<SavedStateHandle> getNavDestination(Fragment fragment, int navigationId) {
        Context context = fragment.requireContext();
        NavController navController = NavHostFragment.findNavController(fragment);
        return Optional.ofNullable(new SafeNavController(context, navController).getBackStackEntry(navigationId))
                .map(ViewModelOwnerFunction.INSTANCE);
    }

    /**
     * A failed task is logged and yields null; an unfinished task also yields null. Callers cannot
     * tell these cases apart from a task that succeeded with null.
     */
    public static <T> T getResultOrNull(Task<T> task) {
        T value = null;
        Exception exception = task.getError();
        if (exception == null) {
            if (task.isCompleted()) {
                value = task.getResult();
            }
        } else {
            Timber.e(exception);
        }
        return value;
    }

    /**
     * Same mark-and-reset scheme as getImageOrientation, but a parser's getType reads only the
     * stream and does not take the pool.
     */
    public static ImageHeaderParser.ImageType getImageType(List<ImageHeaderParser> parsers,
            InputStream is,
                                                           final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // 5 MB read limit, so that each parser can reset the stream
        is.mark(5242880);
        final InputStream markedStream = is;
        return getImageTypeFromParsers(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(markedStream);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * The first parser reporting a type other than UNKNOWN wins; an empty list or no match gives
     * UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getImageTypeFromParsers(List<ImageHeaderParser> parsers,
            TypeReader typeReader)
            throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            final ImageHeaderParser parser = parsers.get(i);
            final ImageHeaderParser.ImageType type = typeReader.getType(parser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * A missing package leaves info null and gives an empty string. Any other Throwable is logged
     * and rethrown wrapped in a RuntimeException naming the package.
     */
    public static String getPackageVersionName(Context context) {
        String name = context.getPackageName();
        PackageInfo info = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            info = packageManager.getPackageInfo(name, 0);
        } catch (PackageManager.NameNotFoundException ignored) {
            // Ignore - name not found
        } catch (Throwable t) {
            Timber.e(t);
            throw new RuntimeException("Failed to get info of package=" + name, t);
        }

        return (String) Optional.ofNullable(info).flatMap(VersionNameFunction.INSTANCE).orElse("");
    }

    /**
     * Converts int to BackoffPolicy.
     */
    public static BackoffPolicy toBackoffPolicy(int value) {
        // Only 0 (exponential) and 1 (linear) are accepted; any other value throws
        // IllegalArgumentException.
        switch (value) {
            case 0:
                return BackoffPolicy.EXPONENTIAL;
            case 1:
                return BackoffPolicy.LINEAR;
            default:
                throw new IllegalArgumentException(
                        "Could not convert " + value + " to BackoffPolicy");
        }
    }

    /**
     * Converts int to a NetworkType.
     */
    public static NetworkType toNetworkType(int value) {
        // Accepts 0 through 4; 5 or -1 throws IllegalArgumentException.
        switch (value) {
            case 0:
                return NetworkType.NOT_REQUIRED;
            case 1:
                return NetworkType.CONNECTED;
            case 2:
                return NetworkType.UNMETERED;
            case 3:
                return NetworkType.NOT_ROAMING;
            case 4:
                return NetworkType.METERED;
            default:
                throw new IllegalArgumentException("Could not convert " + value + " to NetworkType");
        }
    }

    /**
     * Converts int to State.
     */
    public static WorkInfo.State toWorkState(int value) {
        // Inverse of stateToInt: 0 through 5 map back to the same states, and any other value
        // throws.
        switch (value) {
            case 0:
                return WorkInfo.State.ENQUEUED;
            case 1:
                return WorkInfo.State.RUNNING;
            case 2:
                return WorkInfo.State.SUCCEEDED;
            case 3:
                return WorkInfo.State.FAILED;
            case 4:
                return WorkInfo.State.BLOCKED;
            case 5:
                return WorkInfo.State.CANCELLED;
            default:
                throw new IllegalArgumentException("Could not convert " + value + " to State");
        }
    }

    /**
     * API levels: M is 23, O is 26, Q is 29, R is 30.
     */
    public static boolean isMarshmallowOrLater() {
        return isSdkAtLeast(Build.VERSION_CODES.M);
    }

    public static boolean isOreoOrLater() {
        return isSdkAtLeast(Build.VERSION_CODES.O);
    }

    public static boolean isAndroid10OrLater() {
        return isSdkAtLeast(Build.VERSION_CODES.Q);
    }

    public static boolean isAndroid11OrLater() {
        return isSdkAtLeast(Build.VERSION_CODES.R);
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null
                && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    public static boolean isBillingOk(BillingResult result) {
        return result.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        // Unlike hasPermissionGranted, there is no null check on permission before the system
        // call.
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * SIZE_ORIGINAL marks an unspecified dimension and must be excluded first, since it would
     * otherwise pass the upper bounds. Examples: 512x384 gives true, 640x480 gives false, and
     * SIZE_ORIGINAL by 100 gives false.
     */
    public static boolean isValidSize(int width, int height) {
        final int unspecifiedValue = Target.SIZE_ORIGINAL;
        boolean specifyingBothDimensions = (width != unspecifiedValue && height != unspecifiedValue);
        return specifyingBothDimensions && (width <= 512 && height <= 384);
    }

    /** True where MediaMetadataRetriever can be closed (Android 10 on). */
    public static boolean supportsClose() {
        return isAndroid10OrLater();
    }

    /** True from Android 10, where the app writes through MediaStore (scoped storage). */
    public static boolean isScopedStorage() {
        return isAndroid10OrLater();
    }

    /** True where MediaStore has the IS_FAVORITE column (Android 11 on). */
    public static boolean supportsMediaColumnFavorite() {
        return isAndroid11OrLater();
    }

    public static boolean isQOrLater() {
        return isAndroid10OrLater();
    }

    public static boolean isMOrLater() {
        return isMarshmallowOrLater();
    }

    public static boolean isAtLeastOreo() {
        return isOreoOrLater();
    }

    public static boolean hasPermission(Context context, String permission) {
        return isPermissionGranted(context, permission);
    }

    /**
     * Keeps openWriteDescriptor's behaviour: a missing file surfaces as an unchecked
     * FileNotFoundException.
     */
    public static ParcelFileDescriptor openForWrite(Context context, Uri uri) {
        return openWriteDescriptor(context, uri);
    }

    public static Intent getSettingsIntent(Context context) {
        return appSettingsIntent(context);
    }

    public static ZonedDateTime currentDateTime() {
        return currentUtcTime();
    }

    public static <V> Task<V> runAsync(Callable<V> callable) {
        return submitTask(callable);
    }

    /**
     * Returns null on failure or while the task is unfinished; it does not throw.
     */
    public static <T> T getResult(Task<T> task) {
        return getResultOrNull(task);
    }

    public static <V> Optional<V> optionalResult(Task<Optional<V>> task) {
        return unwrapOptional(task);
    }

    public static AnalyticsEvent<?> newEvent() {
        return createAdBuilder();
    }

    public static void logItem(AnalyticsItem item) {
        logSelectItem(item);
    }

    /** The saved state of the destination's back stack entry, empty when it is not on the stack. */
    public static Optional<SavedStateHandle> findSavedStateHandle(Fragment fragment, int navigationId) {
        return getNavDestination(fragment, navigationId);
    }

    /**
     * A missing file surfaces as a RuntimeException, unlike openForWrite.
     */
    public static ParcelFileDescriptor openFileDescriptor(Context context, Uri uri, String mode) {
        return openFileDescriptor2(context, uri, mode);
    }

    public static boolean isApiAtLeast(int sdkInt) {
        return isSdkAtLeast(sdkInt);
    }

    /**
     * This overload sends a selected-item event, while logEvent(NavigationKey) goes straight to
     * Firebase.
     */
    public static void logEvent(AnalyticsItem item) {
        logSelectItem(item);
    }

    /** trimMedia under the name the trimmer calls; its callers handle an IOException. */
    public static void trimWithExtractor(Context context, MediaSource source, Destination destination,
            MediaExtractor extractor, long startMs, long endMs, boolean useAudio, boolean useVideo,
            boolean writeJustSegment) throws IOException {
        // trimMedia itself declares no checked exception; the throws clause only makes callers
        // handle IOException.
        trimMedia(context, source, destination, extractor, startMs, endMs, useAudio, useVideo,
                writeJustSegment);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown as it is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)", so the compiler
        // sees that branch end.
        throw (T) thrown;
    }
}
