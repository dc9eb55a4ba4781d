/*
 * Parceler wrapper that writes and reads a MediaProjectionResponse through an IdentityCollection.
 * An instance that appears twice in one parcel is written once and read back as one shared object.
 * write and read must agree on the layout: identity int, then resultCode, then the intent as a
 * Parcelable. writeToParcel and CREATOR each start from an empty IdentityCollection, so sharing
 * only spans one top-level write or read.
 */
package com.zaltaza.library.android.commons.destination;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MediaProjectionResponse$$Parcelable implements Parcelable, ParcelWrapper<MediaProjectionResponse> {
    private MediaProjectionResponse mediaProjectionResponse;

    public MediaProjectionResponse$$Parcelable(MediaProjectionResponse mediaProjectionResponse) {
        this.mediaProjectionResponse = mediaProjectionResponse;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(mediaProjectionResponse, parcel, i, new IdentityCollection());
    }

    public static void write(MediaProjectionResponse response, Parcel parcel, int i, IdentityCollection identityCollection) {
        // -1 means the instance has not been seen in this write. For example, the same response
        // written twice yields id, resultCode and intent the first time, and only the id the
        // second time.
        int identity = identityCollection.getKey(response);
        if (identity != -1) {
            // already written once: only its identity is stored
            parcel.writeInt(identity);
            return;
        }
        identity = identityCollection.put(response);
        parcel.writeInt(identity);
        parcel.writeInt(response.resultCode);
        parcel.writeParcelable(response.intent, i);
    }

    /**
     * 0 flags no file descriptors in the contents.
     */
    public int describeContents() {
        return 0;
    }

    public MediaProjectionResponse getParcel() {
        return mediaProjectionResponse;
    }

    public static final Parcelable.Creator<MediaProjectionResponse$$Parcelable> CREATOR = new Parcelable.Creator<MediaProjectionResponse$$Parcelable>() {
        public MediaProjectionResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new MediaProjectionResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public MediaProjectionResponse$$Parcelable[] newArray(int size) {
            return new com.zaltaza.library.android.commons.destination.MediaProjectionResponse$$Parcelable[size];
        }
    };

    public static MediaProjectionResponse read(Parcel parcel, IdentityCollection identityCollection) {
        int i = parcel.readInt();
        // A reserved id belongs to an instance still being built, so meeting it again means a
        // reference cycle.
        if (identityCollection.containsKey(i)) {
            if (identityCollection.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MediaProjectionResponse) identityCollection.get(i);
        }

        // The slot is reserved before the fields are read, so a nested read of the same id is
        // caught as a loop. The finished object is then stored under both the reserved slot and
        // the id read from the parcel.
        int id = identityCollection.reserve();
        int resultCode = parcel.readInt();
        Intent intent = (Intent)parcel.readParcelable(MediaProjectionResponse$$Parcelable.class.getClassLoader());
        MediaProjectionResponse result = new MediaProjectionResponse(resultCode, intent);
        identityCollection.put(id, result);
        identityCollection.put(i, result);
        return result;
    }
}
