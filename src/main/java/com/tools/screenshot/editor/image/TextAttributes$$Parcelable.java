/*
 * Parceler-style wrapper that writes a TextAttributes to an Android Parcel and reads it back. Each
 * object is written as an identity key, followed by its color, text and opacity only the first
 * time it is seen. An IdentityCollection, new for each top-level write or read, maps keys to
 * instances, so a repeated reference becomes a bare back-reference. CREATOR rebuilds the wrapper
 * through read, and getParcel returns the wrapped object.
 */
package com.tools.screenshot.editor.image;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TextAttributes$$Parcelable implements Parcelable, ParcelWrapper<TextAttributes> {

	private TextAttributes textAttributes$$0;

	public TextAttributes$$Parcelable(TextAttributes textAttributes$$2) {
		textAttributes$$0 = textAttributes$$2;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(textAttributes$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(TextAttributes textAttributes$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
		// -1 means this instance has not been written yet in this pass. Writing the same instance
		// twice gives key, color, text, opacity, and then only the same key.
		int identity$$0 = identityCollection$$0.getKey(textAttributes$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			int index$$0 = identityCollection$$0.put(textAttributes$$1);
			parcel$$1.writeInt(index$$0);
			// Field order must match read exactly: color, text, opacity. Changing one side alone
			// misaligns every later value in the parcel.
			parcel$$1.writeInt(textAttributes$$1.color);
			parcel$$1.writeString(textAttributes$$1.text);
			parcel$$1.writeInt(textAttributes$$1.opacity);
		}
	}

	public static final Parcelable.Creator<com.tools.screenshot.editor.image.TextAttributes$$Parcelable> CREATOR = new Parcelable.Creator<com.tools.screenshot.editor.image.TextAttributes$$Parcelable>() {

		@Override
		public com.tools.screenshot.editor.image.TextAttributes$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new TextAttributes$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public com.tools.screenshot.editor.image.TextAttributes$$Parcelable[] newArray(int size) {
			return new TextAttributes$$Parcelable[size];
		}
	};

	public static TextAttributes read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
		int identity$$1 = parcel$$3.readInt();
		// A key seen earlier in this read is a back-reference, so the stored instance is returned
		// without reading any fields, mirroring write.
		if (identityCollection$$1.containsKey(identity$$1)) {
			// A reserved key belongs to an object still being built; reaching it again means the
			// data refers to itself.
			if (identityCollection$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (TextAttributes) identityCollection$$1.get(identity$$1);
		}
		// A slot is reserved before the object is built, so a reference back to it during
		// construction hits the isReserved check instead of looping.
		int identity1$$0 = identityCollection$$1.reserve();
		TextAttributes textAttributes$$8;
		TextAttributes textAttributes$$3 = new TextAttributes();
		identityCollection$$1.put(identity1$$0, textAttributes$$3);
		textAttributes$$3.color = parcel$$3.readInt();
		textAttributes$$3.text = parcel$$3.readString();
		textAttributes$$3.opacity = parcel$$3.readInt();
		textAttributes$$8 = textAttributes$$3;
		// Also stored under the key read from the parcel, so later back-references in this parcel
		// resolve to the same instance.
		identityCollection$$1.put(identity$$1, textAttributes$$8);
		return textAttributes$$8;
	}

	@Override
	public TextAttributes getParcel() {
		return textAttributes$$0;
	}
}
