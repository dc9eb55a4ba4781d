/*
 * Turns the fragment's argument Bundle into a CutMuteVideoFragmentArgs that holds a non-null
 * "videoUri" string and a non-null "cutMuteOperationType". The checks run in a fixed order and the
 * first one that fails throws, so call() either returns fully filled args or does not return at
 * all.
 */
package app.editor.video.cutmute;

import android.os.Bundle;
import android.os.Parcelable;

import com.tools.screenshot.editor.video.cutMute.CutMuteOperationType;

import app.mvi.LoadViewStateEvent;
import java.util.Optional;

import java.io.Serializable;
import java.util.concurrent.Callable;

public final class CutMuteArgsParser implements Callable {

    public final LoadViewStateEvent argsHolder;

    public CutMuteArgsParser(LoadViewStateEvent argsHolder2) {
        this.argsHolder = argsHolder2;
    }

    @Override
    public final Object call() {
        // A missing Bundle fails here with the IllegalStateException from MissingArgsSupplier,
        // before any key is read.
        Bundle bundle = (Bundle) Optional.ofNullable(this.argsHolder.arguments).orElseThrow(MissingArgsSupplier.INSTANCE);
        CutMuteVideoFragmentArgs cutMuteVideoFragmentArgs = new CutMuteVideoFragmentArgs();
        // Set before any value is read, so values stored as app classes are unpacked with this
        // class's loader.
        bundle.setClassLoader(CutMuteVideoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("videoUri")) {
            String string = bundle.getString("videoUri");
            if (string != null) {
                cutMuteVideoFragmentArgs.arguments.put("videoUri", string);
                if (bundle.containsKey("cutMuteOperationType")) {
                    // The check looks only at the class, so it gives the same answer on every
                    // call.
                    if (!Parcelable.class.isAssignableFrom(CutMuteOperationType.class)
                            && !Serializable.class.isAssignableFrom(CutMuteOperationType.class)) {
                        throw new UnsupportedOperationException(CutMuteOperationType.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    CutMuteOperationType operationType = (CutMuteOperationType) bundle.get("cutMuteOperationType");
                    if (operationType != null) {
                        // Returning here is the only success path; every other branch below ends
                        // in an exception.
                        cutMuteVideoFragmentArgs.arguments.put("cutMuteOperationType", operationType);
                        return cutMuteVideoFragmentArgs;
                    }
                    throw new IllegalArgumentException("Argument \"cutMuteOperationType\" is marked as non-null but was passed a null value.");
                }
                // Reached when "videoUri" is valid but the operation key is absent; for example, a
                // Bundle holding only "videoUri" ends here.
                throw new IllegalArgumentException("Required argument \"cutMuteOperationType\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"videoUri\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"videoUri\" is missing and does not have an android:defaultValue");
    }
}
