/*
 * Starts a screen recording by trying recorder suppliers one after another until one starts.
 * startNextRecorder polls a supplier, asks the capture service's projection manager for a
 * MediaProjection, and hands it through ProjectionRequestCallback to startRecording.
 * startRecording builds the output, candidate sizes, audio flag and quality profile from
 * preferences and device data, then starts the recorder. In startNextRecorder a recorder error
 * moves on to the next supplier, while a start failure ends the attempt. captureService must be
 * assigned before any attempt.
 */
package app.recording.service;

import android.Manifest;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Size;

import app.media2.AppHelper;

import com.tools.screenshot.screenrecorder.quality.RecordingQualityPreference;
import com.tools.screenshot.service.CaptureService;

import app.cache.listener.ListenerCollection;
import app.cache.listener.ListenerSet;
import app.cache.listener.ListenerSets;
import app.camera.OutputSizesFunction;
import app.data.live.SizeAreaComparator;
import app.model.MediaType;
import app.media.store.MediaStorage;
import app.prefs.PrefsStore;
import app.screenrecord.ConfigConsumer;
import app.screenrecord.PathRecordingOutput;
import app.screenrecord.RecorderEnvironment;
import app.screenrecord.RecorderListener;
import app.screenrecord.RecordingConfig;
import app.screenrecord.RecordingOutput;
import app.screenrecord.RecordingSession;
import app.screenrecord.ScreenRecorder;
import app.screenrecord.SizeMapper;
import app.screenrecord.UriRecordingOutput;
import app.recorder.orientation.ScreenOrientation;
import app.recording.quality.QualityMatchesPredicate;
import app.recording.quality.RecordingQuality;

import com.google.common.collect.FluentIterable;

import java.util.Optional;
import java.util.function.Supplier;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;

public class ScreenRecorderLauncher {

    public final List<Supplier<ScreenRecorder>> recorderFactories;
    public final RecorderEnvironment environment;
    public final MediaStorage mediaStore;

    // Variable state
    public CaptureService captureService;
    /**
     * Replaced at the start of each attempt in startRecording, then read by the onStarted listener
     * and by handleFailure, so it refers to the latest attempt.
     */
    public ScreenRecording currentRecording;

    public ScreenRecorderLauncher(
            List<Supplier<ScreenRecorder>> recorderFactories,
            RecorderEnvironment environment,
            MediaStorage mediaStore
    ) {
        this.recorderFactories = recorderFactories;
        this.environment = environment;
        this.mediaStore = mediaStore;
    }

    /**
     * Exceptions thrown before the recorder step, such as a non-numeric quality preference, escape
     * to ProjectionRequestCallback and become onStartFailed. Failures from the factory or
     * setListeners go to onRecorderError, and failures from start go through handleFailure.
     */
    public static void startRecording(
            ScreenRecorderLauncher owner,
            MediaProjection projection,
            Supplier<ScreenRecorder> recorderFactory,
            RecorderCallback callback) {

        owner.currentRecording = new ScreenRecording();
        owner.currentRecording.fileName = new StringBuilder("SCAR_Recording_")
                .append(System.nanoTime()).toString() + ".mp4";

        // The media entry exists before any recorder does; if start fails, handleFailure passes
        // this URI on to UriCompleter.
        Uri uri = owner.mediaStore.createMedia(MediaType.VIDEO, owner.currentRecording.fileName, true)
                .getUri();

        owner.currentRecording.uri = uri;

        RecordingOutput recordingOutput;

        // Depending on AppHelper.isOreoOrLater(), output goes either through the content URI or through a file path
        // taken from the same URI.
        if (AppHelper.isOreoOrLater()) {
            recordingOutput = new UriRecordingOutput(owner.currentRecording.uri, owner.captureService);
        } else {
            recordingOutput = new PathRecordingOutput(uri.getPath());
        }

        // External audio is recorded only when this preference, which defaults to true, is on and
        // RECORD_AUDIO is also granted (checked further down).
        boolean recordExtAudio = PrefsStore.createInstance(owner.captureService.getApplicationContext())
                .getBoolean("pref_key_rec_ext_audio", true);

        RecordingQuality preferredQuality = null;

        // With fewer than two quality options the preference is ignored and preferredQuality stays
        // null, so the display size is used as is.
        if (!(RecordingQualityPreference.QUALITY_OPTIONS.size() < 2)) {

            // Integer.parseInt throws on a non-numeric stored value; that exception leaves
            // startRecording and is reported by ProjectionRequestCallback as a start failure.
            int qualityId = Integer.parseInt(PrefsStore.createInstance(owner.captureService.getApplicationContext())
                    .getString("pref_key_screen_rec_quality",
                            RecordingQualityPreference.DEFAULT_QUALITY_KEY));

            // An id with no matching quality falls back to DEFAULT_QUALITY. A quality that reports
            // itself unavailable is dropped to null, which again means recording at the display
            // size.
            preferredQuality = (RecordingQuality) FluentIterable.from(RecordingQuality.all())
                    .firstMatch(new QualityMatchesPredicate(qualityId))
                    .or(RecordingQualityPreference.DEFAULT_QUALITY);

            if (!preferredQuality.isAvailable()) {
                preferredQuality = null;
            }
        }

        Timber.d("preferred quality=%s", preferredQuality);
        // Optional.map treats a null result as empty. So camcorderProfile is null either when no
        // quality was chosen or when CamcorderProfileFunction yields no profile for it.
        CamcorderProfile camcorderProfile = (CamcorderProfile) Optional.ofNullable(preferredQuality)
                .map(CamcorderProfileFunction.instance).orElse(null);

        DisplayMetrics metrics = AppHelper.getRealDisplayMetrics(owner.environment.context);
        List<Size> videoSizes = new ArrayList<>();

        boolean isLandscape = owner.environment.context.getResources().getConfiguration()
                .orientation == Configuration.ORIENTATION_LANDSCAPE;

        String screenModePreference = PrefsStore.createInstance(owner.environment.context
                .getApplicationContext())
                .getString("pref_screen_orientation", String.valueOf(0));

        // Only the first three ScreenOrientation constants are compared with the stored id. If
        // several matched, the last would win; no match falls back to AUTO.
        ScreenOrientation[] orientations = ScreenOrientation.values();
        ScreenOrientation selectedOrientation = null;
        for (int i = 0; i < 3; i++) {
            ScreenOrientation orientation = orientations[i];
            if (String.valueOf(orientation.id).equals(screenModePreference)) {
                selectedOrientation = orientation;
            }
        }

        ScreenOrientation screenOrientation = (ScreenOrientation) com.google.common.base.Optional.fromNullable(selectedOrientation)
                .or(ScreenOrientation.AUTO);

        Size displaySize = screenOrientation.resolveSize(isLandscape, metrics);

        Optional<CamcorderProfile> optionalProfile = Optional.ofNullable(camcorderProfile);

        if (optionalProfile.isPresent()) {
            CamcorderProfile profile = optionalProfile.get();

            double aspectRatio = AppHelper.aspectRatio(displaySize);
            // The profile's longer side is used along the display's long axis, and the height is
            // derived from the display aspect ratio. For example, 1280 wide at a ratio of 1.777
            // gives a height of 720, before AppHelper.roundDownToEven adjusts each side.
            int frameWidth = (displaySize.getWidth() > displaySize.getHeight()) ?
                    profile.videoFrameWidth : profile.videoFrameHeight;

            // The height is truncated by the int cast before roundDownToEven sees it, so 1280 /
            // 1.6 gives 800, while 1280 / 1.7 gives 752 from 752.94.
            Size newSize = new Size(AppHelper.roundDownToEven(frameWidth), AppHelper.roundDownToEven((int) (frameWidth / aspectRatio)));
            Timber.d(
                    "displaySize=%s aspectRatio=%f camcorderSize=(%dx%d) newSize=%s",
                    displaySize,
                    aspectRatio,
                    profile.videoFrameWidth,
                    profile.videoFrameHeight,
                    newSize
            );

            videoSizes.add(newSize);

        } else {
            videoSizes.add(displaySize);
        }

        // videoSize is the first candidate, either the profile-derived size or the display size;
        // the camera-derived size can only be added after it.
        Size videoSize = videoSizes.get(0);

        // Sizes that any camera supports for MediaRecorder output are pooled, and the Set
        // collapses sizes reported by more than one camera. A missing camera service leaves the
        // set empty.
        Set<Size> hashSet = new HashSet<>();
        CameraManager cameraManager = (CameraManager) owner.environment.context.getSystemService(Context.CAMERA_SERVICE);
        if (cameraManager != null) {
            try {
                for (String cameraId : cameraManager.getCameraIdList()) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                    Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                    StreamConfigurationMap configMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

                    // A camera without a stream configuration map is logged and skipped instead of
                    // ending the scan.
                    if (configMap == null) {
                        Timber.w(
                                "SCALER_STREAM_CONFIGURATION_MAP is null for facing=%d",
                                facing
                        );

                    } else {

                        Size[] outputSizes = configMap.getOutputSizes(MediaRecorder.class);

                        if (outputSizes != null && outputSizes.length > 0) {
                            hashSet.addAll(Arrays.asList(outputSizes));
                        }
                    }
                }
            } catch (CameraAccessException e) {
                // An access error stops the scan at that camera but keeps the sizes already
                // collected.
                Timber.e(e);
            }
        }

        Timber.d(
                "mapToSizeArray=%s result=%s",
                OutputSizesFunction.class.getSimpleName(),
                hashSet
        );

        Size fromMap = null;

        if (!hashSet.isEmpty()) {
            // Picks the maximum under SizeAreaComparator. With no camera sizes, fromMap stays null
            // and no second candidate is added.
            fromMap = Collections.max(hashSet, SizeAreaComparator.INSTANCE);
        }

        Timber.d("clazz=%s result=%s", MediaRecorder.class.getSimpleName(), fromMap);
        // SizeMapper is given the first candidate, and a non-null result is appended after it. So
        // videoSizes holds one or two sizes, with the preferred one at index 0.
        Optional.ofNullable(fromMap)
                .map(new SizeMapper(videoSize))
                .ifPresent(videoSizes::add);

        boolean shouldRecordExtAudio = recordExtAudio &&
                AppHelper.isPermissionGranted(owner.environment.context, Manifest.permission.RECORD_AUDIO);

        RecordingConfig config = new RecordingConfig(
                metrics.densityDpi, videoSizes, shouldRecordExtAudio, recordingOutput);

        // When a profile exists, it is handed to ConfigConsumer together with the config.
        optionalProfile.ifPresent(new ConfigConsumer(config));

        RecordingSession session = new RecordingSession(projection, config);
        try {
            // A failure from the factory or from setListeners skips handleFailure and goes
            // straight to onRecorderError, with nothing released.
            final ScreenRecorder recorder = recorderFactory.get();
            // Listeners are attached before start so that the started event can reach the
            // callback.
            recorder.setListeners(owner.observeRecorder(callback, recorder));

            try {
                recorder.start(session);
            } catch (Throwable throwable) {
                // A failed start releases the recorder and passes the media URI on before
                // reporting the error.
                owner.handleFailure( recorder, throwable, callback);
            }

        } catch (Throwable throwable) {
            callback.onRecorderError(throwable);
        }
    }

    /**
     * stop and release are guarded separately, so a failing stop still lets release run.
     * Installing an empty listener set afterwards keeps later recorder events from reaching the
     * old callback.
     */
    public static void release(ScreenRecorder recorder) {
        try {
            recorder.stop();
        } catch (Throwable throwable) {
            Timber.d(throwable);
        }
        try {
            recorder.release();
        } catch (Throwable throwable) {
            Timber.d(throwable);
        }
        recorder.setListeners(ListenerSets.createHashSet());
    }

    /**
     * Builds a set holding one listener. A failed stop goes through handleFailure, and a start
     * reports currentRecording as read at that moment, not when the listener was created.
     */
    public final ListenerSet<RecorderListener> observeRecorder(RecorderCallback callback, ScreenRecorder recorder) {

        final ListenerSet<RecorderListener> listeners = ListenerSets.createHashSet();

        final RecorderListener recorderListener = new RecorderListener() {
            @Override
            public void onStopFailed(Throwable throwable) {
                handleFailure(recorder, throwable, callback);
            }

            @Override
            public void onStarted() {
                callback.onStarted(recorder, currentRecording);
            }
        };
        ((ListenerCollection) listeners).items.add(recorderListener);
        return listeners;
    }

    /**
     * Each step tolerates nulls: no recorder means nothing to release, and no current recording
     * means no URI to pass on. The callback is notified in every case.
     */
    public final void handleFailure(ScreenRecorder recorder, Throwable th, RecorderCallback callback) {
        Optional.ofNullable(recorder).ifPresent(ScreenRecorderLauncher::release);
        Optional.ofNullable(currentRecording).map(RecordingUriFunction.instance)
                .ifPresent(new UriCompleter(this));

        callback.onRecorderError(th);
    }

    /**
     * Each call consumes one supplier from the shared queue and requests a fresh projection for
     * it. The wrapper moves to the next supplier only on onRecorderError. onStarted and
     * onStartFailed pass straight through, so a refused projection or an early exception ends the
     * whole attempt.
     */
    public final void startNextRecorder(final Queue<Supplier<ScreenRecorder>> queue, final RecorderCallback callback) {

        Supplier<ScreenRecorder> next = queue.poll();

        if (next != null) {
            final Supplier<ScreenRecorder> supplier = next;

            RecorderCallback recorderCallback = new RecorderCallback() {
                @Override
                public void onStarted(ScreenRecorder recorder, ScreenRecording screenRecording) {
                    callback.onStarted(recorder, screenRecording);
                }

                @Override
                public void onRecorderError(Throwable th) {
                    Timber.e(th);
                    startNextRecorder(queue, callback);
                }

                @Override
                public void onStartFailed(Throwable th) {
                    callback.onStartFailed(th);
                }
            };

            // The projection arrives later through ProjectionRequestCallback, so this method
            // returns before any recorder starts.
            captureService.mediaProjectionManager
                    .requestProjection(new ProjectionRequestCallback(this, supplier, recorderCallback));
            return;
        }

        // Reached when the queue is empty, either on the first call or after every supplier
        // reported a recorder error.
        callback.onStartFailed(new RuntimeException("None of the screen recorders could be started!"));
    }

    /**
     * onStarted and onRecorderError forward to onRecorderStarted and onRecorderFailed, which do
     * nothing by default. An implementation may override either name of each pair; only
     * onStartFailed must be implemented.
     */
    public interface RecorderCallback {

        default void onStarted(ScreenRecorder recorder, ScreenRecording recording) { onRecorderStarted(recorder, recording); }

        default void onRecorderError(Throwable throwable) { onRecorderFailed(throwable); }

        void onStartFailed(Throwable startFailure);

        /** Alias of onStarted. */
        default void onRecorderStarted(ScreenRecorder recorder, ScreenRecording recording) { }

        /** Alias of onRecorderError. */
        default void onRecorderFailed(Throwable throwable) { }
    }
}
