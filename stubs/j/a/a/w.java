package j.a.a;

import android.hardware.display.VirtualDisplay;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.thread.queue.Suspendable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the screen recorder (yrom's ScreenRecorder as forked into the app's recorder
 * library; not served by a registry). The app drives its private state directly, so the members
 * keep the shrunk names: m the worker thread, n_3 its handler, o the callback, j_3 the force-quit
 * flag, k the running flag, t the pause flag, e() whether it records, n() release and q signalStop.
 * There are no encoders here: the platform gives this host no frames, so a recording starts, stops
 * and releases its output through the same callbacks, with no samples written.
 */
public class w {

    /** Told when recording starts, progresses and stops. */
    public interface b_2 {
        default void onStart() {
        }

        default void onRecording(long presentationTimeUs) {
        }

        default void onStop(Throwable error) {
        }
    }

    static final int MSG_START = 0;
    static final int MSG_STOP = 1;
    static final int MSG_ERROR = 2;
    static final int STOP_WITH_EOS = 1;

    public final s videoConfig;
    public final i_2 audioConfig;
    public final VirtualDisplay virtualDisplay;
    public final p muxer;
    public final Suspendable t;
    public final AtomicBoolean j_3 = new AtomicBoolean(false);
    public final AtomicBoolean k = new AtomicBoolean(false);
    public HandlerThread m;
    public c_2 n_3;
    public b_2 o;
    private boolean released;

    public w(s videoConfig, i_2 audioConfig, VirtualDisplay virtualDisplay, p muxer, Suspendable pauseFlag) {
        this.videoConfig = videoConfig;
        this.audioConfig = audioConfig;
        this.virtualDisplay = virtualDisplay;
        this.muxer = muxer;
        this.t = pauseFlag;
    }

    /** Whether a recording is running. */
    public boolean e() {
        return k.get();
    }

    /** Stops the worker and releases the output and the display (the library's release). */
    public void n() {
        if (released) {
            return;
        }
        released = true;
        k.set(false);
        if (virtualDisplay != null) {
            virtualDisplay.setSurface(null);
        }
        if (muxer != null) {
            try {
                muxer.stop();
            } finally {
                muxer.release();
            }
        }
        if (m != null) {
            m.quitSafely();
            m = null;
        }
    }

    /** Asks the worker to stop (the library's signalStop). */
    public void q(boolean stopWithEos) {
        if (n_3 != null) {
            Message msg = Message.obtain(n_3, MSG_STOP, stopWithEos ? STOP_WITH_EOS : 0, 0);
            n_3.sendMessageAtFrontOfQueue(msg);
        }
    }

    /** The worker's handler (the library's CallbackHandler). */
    public class c_2 extends Handler {
        public c_2(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START:
                    if (j_3.get()) {
                        n();
                        return;
                    }
                    k.set(true);
                    if (o != null) {
                        o.onStart();
                    }
                    break;
                case MSG_STOP:
                case MSG_ERROR:
                    k.set(false);
                    if (o != null) {
                        o.onStop((Throwable) msg.obj);
                    }
                    n();
                    break;
                default:
                    break;
            }
        }
    }
}
