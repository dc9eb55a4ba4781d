/*
 * Wraps a Media so it can cross an Android Parcel. Only three fields are carried: ownership,
 * mediaType and uri. A Media rebuilt here keeps the Media defaults for everything else, including
 * a dateModified taken at construction. write and read share one wire order: an identity int, the
 * ownership name, the media type name, then the uri. They also use an IdentityCollection so an
 * instance already seen in the same pass is written as just its id and read back as the earlier
 * object. CREATOR and writeToParcel each start that pass with a fresh collection.
 */
package com.tools.screenshot.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import shared.app.core.media.MediaOrigin;
import app.model.MediaType;

public class Media$$Parcelable
        implements Parcelable, ParcelWrapper<com.tools.screenshot.model.Media>
{

    /**
     * The wrapped instance; getParcel returns it unchanged.
     */
    private com.tools.screenshot.model.Media media$$0;
    /**
     * Android calls this creator to rebuild the wrapper on the receiving side.
     */
    public static final Parcelable.Creator<com.tools.screenshot.model.Media$$Parcelable> CREATOR = new Creator<com.tools.screenshot.model.Media$$Parcelable>() {


        public com.tools.screenshot.model.Media$$Parcelable createFromParcel(Parcel parcel$$13) {
            // A new IdentityCollection per parcel means ids never leak between separate
            // unmarshalling passes.
            return new com.tools.screenshot.model.Media$$Parcelable(com.tools.screenshot.model.Media$$Parcelable.read(parcel$$13, new IdentityCollection()));
        }

        public com.tools.screenshot.model.Media$$Parcelable[] newArray(int size) {
            return new com.tools.screenshot.model.Media$$Parcelable[size];
        }

    };

    public Media$$Parcelable(com.tools.screenshot.model.Media media$$2) {
        media$$0 = media$$2;
    }

    public void writeToParcel(Parcel parcel$$14, int flags) {
        write(media$$0, parcel$$14, flags, new IdentityCollection());
    }

    /**
     * Writes one Media, or only a back-reference id if the collection already holds it.
     */
    public static void write(com.tools.screenshot.model.Media media$$3, Parcel parcel$$15, int flags, IdentityCollection identityMap$$7) {
        int identity$$8 = identityMap$$7.getKey(media$$3);
        // Known instance: only its id goes out and no fields follow, so read must stop after the
        // id in the same case.
        if ((identity$$8) != (-1)) {
            parcel$$15.writeInt(identity$$8);
        } else {
            // The new id is recorded before the fields are written, so a nested reference to the
            // same object would resolve to this id.
            identity$$8 = identityMap$$7.put(media$$3);
            parcel$$15.writeInt(identity$$8);
            // Enums travel by name, and a null enum is written as a null string so read can map it
            // back to null.
            java.lang.String string$$7 = (media$$3.ownership == null) ? null : media$$3.ownership.name();
            parcel$$15.writeString(string$$7);
            java.lang.String string$$8 = (media$$3.mediaType == null) ? null : media$$3.mediaType.name();
            parcel$$15.writeString(string$$8);
            parcel$$15.writeParcelable(((Parcelable)(media$$3.uri)), flags);
        }
    }

    /**
     * Reads in exactly the order write used; changing one side without the other misaligns every
     * later value in the parcel.
     */
    public static com.tools.screenshot.model.Media read(Parcel parcel$$16, IdentityCollection identityMap$$8) {
        int id$$10 = parcel$$16.readInt();
        if (identityMap$$8.containsKey(id$$10)) {
            // An id that is reserved but not yet filled means an object refers to itself while
            // still being built, so this throws ParcelerRuntimeException rather than returning a
            // half-built instance.
            if (identityMap$$8.isReserved(id$$10)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.tools.screenshot.model.Media)(identityMap$$8.get(id$$10)));
        } else {
            // The instance is registered right after reserving, before its fields are read.
            int identity$$10 = identityMap$$8.reserve();
            com.tools.screenshot.model.Media media$$4 = new com.tools.screenshot.model.Media();
            identityMap$$8.put(identity$$10, media$$4);
            java.lang.String string$$9 = parcel$$16.readString();
            // Enum.valueOf throws IllegalArgumentException if the name no longer matches a
            // constant, for example after a constant is renamed.
            MediaOrigin enum$$3 = (string$$9 == null) ? null : ((MediaOrigin) java.lang.Enum.valueOf(MediaOrigin.class, string$$9));
            media$$4.ownership = enum$$3;
            java.lang.String string$$10 = parcel$$16.readString();
            MediaType enum$$4 = (string$$10 == null) ? null : ((MediaType) java.lang.Enum.valueOf(MediaType.class, string$$10));
            media$$4.mediaType = enum$$4;
            android.net.Uri uri$$4 = (android.net.Uri) null;
            // This class's loader is passed so the parcel can resolve the Uri class when
            // unmarshalling.
            uri$$4 = (android.net.Uri)parcel$$16.readParcelable(Media$$Parcelable.class.getClassLoader());
            media$$4.uri = uri$$4;
            // Also records the instance under the id read from the stream, so later
            // back-references carrying that id return this object.
            identityMap$$8.put(id$$10, media$$4);
            return media$$4;
        }
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    public int describeContents() {
        return 0;
    }

    public com.tools.screenshot.model.Media getParcel() {
        return media$$0;
    }

}
