/*
 * Holds the two navigation arguments of the cut and mute screen, a video uri string and an
 * operation type, in a map keyed by their names. The getters read the map with unchecked casts, so
 * an absent key reads as null. toBundle writes only the keys that are present, and equals compares
 * both the presence of each key and its value.
 */
package app.editor.video.cutmute;

import android.os.Bundle;
import android.os.Parcelable;

import com.tools.screenshot.editor.video.cutMute.CutMuteOperationType;

import java.io.Serializable;
import java.util.HashMap;

public class CutMuteVideoFragmentArgs {
    public final HashMap arguments;

    public CutMuteVideoFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map into a new one, so later changes to the caller's map do not reach these
     * arguments; a null map makes putAll throw NullPointerException.
     */
    public CutMuteVideoFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public CutMuteOperationType getCutMuteOperationType() {
        return (CutMuteOperationType) this.arguments.get("cutMuteOperationType");
    }

    public String getVideoUri() {
        return (String) this.arguments.get("videoUri");
    }

    /**
     * Only keys present in the map are written, so an absent argument leaves no bundle entry
     * rather than a null one.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("videoUri")) {
            bundle.putString("videoUri", (String) this.arguments.get("videoUri"));
        }
        if (this.arguments.containsKey("cutMuteOperationType")) {
            CutMuteOperationType cutMuteOperationType = (CutMuteOperationType) this.arguments.get("cutMuteOperationType");
            // The type is stored as a Parcelable if its class implements Parcelable or if the
            // value is null, since a null can be put whatever the class. Otherwise it is stored as
            // a Serializable when the class implements that interface, which every enum does, and
            // any other type throws.
            if (Parcelable.class.isAssignableFrom(CutMuteOperationType.class) || cutMuteOperationType == null) {
                bundle.putParcelable("cutMuteOperationType", (Parcelable) Parcelable.class.cast(cutMuteOperationType));
            } else if (Serializable.class.isAssignableFrom(CutMuteOperationType.class)) {
                bundle.putSerializable("cutMuteOperationType", (Serializable) Serializable.class.cast(cutMuteOperationType));
            } else {
                throw new UnsupportedOperationException(CutMuteOperationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CutMuteVideoFragmentArgs cutMuteVideoFragmentArgs = (CutMuteVideoFragmentArgs) obj;
        // A key present with a null value is unequal to an absent key, even though both getters
        // return null.
        if (this.arguments.containsKey("videoUri") != cutMuteVideoFragmentArgs.arguments.containsKey("videoUri")) {
            return false;
        }
        if (getVideoUri() != null ? !getVideoUri().equals(cutMuteVideoFragmentArgs.getVideoUri()) : cutMuteVideoFragmentArgs.getVideoUri() != null) {
            return false;
        }
        if (this.arguments.containsKey("cutMuteOperationType") != cutMuteVideoFragmentArgs.arguments.containsKey("cutMuteOperationType")) {
            return false;
        }
        return getCutMuteOperationType() != null ? getCutMuteOperationType().equals(cutMuteVideoFragmentArgs.getCutMuteOperationType()) : cutMuteVideoFragmentArgs.getCutMuteOperationType() == null;
    }

    @Override
    public int hashCode() {
        // Each field's hash counts as 0 when null. With a uri hash of 5 and a type hash of 2, the
        // result is (5 + 31) * 31 + 2 = 1118.
        return (((getVideoUri() != null ? getVideoUri().hashCode() : 0) + 31) * 31) + (getCutMuteOperationType() != null ? getCutMuteOperationType().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CutMuteVideoFragmentArgs{videoUri=");
        builder.append(getVideoUri());
        builder.append(", cutMuteOperationType=");
        builder.append(getCutMuteOperationType());
        builder.append("}");
        return builder.toString();
    }
}
