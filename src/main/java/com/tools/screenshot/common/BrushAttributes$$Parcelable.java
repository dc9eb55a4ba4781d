/*
 * Parceler wrapper that writes and reads BrushAttributes as an identity marker followed by three
 * ints. An IdentityCollection tracks objects already handled within one write or read pass. An
 * instance seen again in the same pass is written as just its identity, and on reading it resolves
 * to the same object.
 */
package com.tools.screenshot.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BrushAttributes$$Parcelable implements Parcelable, ParcelWrapper<com.tools.screenshot.common.BrushAttributes> {

    public static final Parcelable.Creator<BrushAttributes$$Parcelable> CREATOR = new Parcelable.Creator<BrushAttributes$$Parcelable>() {
        @Override
        public BrushAttributes$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with a fresh identity cache, so sharing is resolved
            // only within one parcel pass.
            return new BrushAttributes$$Parcelable(BrushAttributes$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public BrushAttributes$$Parcelable[] newArray(int size) {
            return new BrushAttributes$$Parcelable[size];
        }
    };

    private BrushAttributes brushAttributes;

    public BrushAttributes$$Parcelable(BrushAttributes brushAttributes) {
        this.brushAttributes = brushAttributes;
    }

    @Override
    public com.tools.screenshot.common.BrushAttributes getParcel() {
        return brushAttributes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(brushAttributes, parcel, flags, new IdentityCollection());
    }

    public static void write(BrushAttributes brushAttributes, Parcel parcel, int parcelFlags, IdentityCollection parcelCache) {
        // getKey gives -1 for an object not yet written in this pass. For example, writing the
        // same instance twice produces its identity plus size, color and opacity the first time,
        // and only the identity the second time.
        int identity = parcelCache.getKey(brushAttributes);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(parcelCache.put(brushAttributes));
            // Field order size, color, opacity must match read() exactly, because the parcel holds
            // bare ints with no tags.
            parcel.writeInt(brushAttributes.getSize());
            parcel.writeInt(brushAttributes.getColor());
            parcel.writeInt(brushAttributes.getOpacity());
        }
    }

    public static BrushAttributes read(Parcel parcel, IdentityCollection parcelCache) {
        int identity = parcel.readInt();
        if (parcelCache.containsKey(identity)) {
            // A reserved identity means this object is still being built further up the same read,
            // so resolving it would form a cycle.
            if (parcelCache.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BrushAttributes) parcelCache.get(identity);
        } else {
            // The slot is reserved and filled with the new object before its fields are read. The
            // object is then stored under the identity from the stream, so later references in the
            // parcel return this same instance.
            int reservation = parcelCache.reserve();

            BrushAttributes brushAttributes2 = new BrushAttributes();
            parcelCache.put(reservation, brushAttributes2);
            brushAttributes2.size = parcel.readInt();
            brushAttributes2.color = parcel.readInt();
            brushAttributes2.opacity = parcel.readInt();
            parcelCache.put(identity, brushAttributes2);
            return brushAttributes2;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
