/*
 * Holds the draw screen's one navigation argument, the image uri as a string, read from a Bundle
 * and stored in a map under imageUri. Equality, hash and text form all depend on that one entry.
 */
package app.draw.listeners;

import java.util.HashMap;

public class OnImageDrawerArgs {
	public final HashMap arguments = new HashMap();

	/** Reads the arguments the navigation graph gives the draw screen; the image uri is required. */
	public static OnImageDrawerArgs fromBundle(final android.os.Bundle bundle) {
		final OnImageDrawerArgs args = new OnImageDrawerArgs();
		// Set before reading so bundle values can be unparcelled.
		bundle.setClassLoader(OnImageDrawerArgs.class.getClassLoader());
		if (!bundle.containsKey("imageUri")) {
			throw new IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue");
		}
		final String imageUri = bundle.getString("imageUri");
		// A present key with a null value is also rejected, so getImageUri never returns null for
		// args built by fromBundle.
		if (imageUri == null) {
			throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
		}
		args.arguments.put("imageUri", imageUri);
		return args;
	}

	public String getImageUri() {
		return (String) arguments.get("imageUri");
	}

	@Override
	public boolean equals(final Object other) {
		if(this == other) {
			return true;
		}

		if(other != null && OnImageDrawerArgs.class == other.getClass()) {
			final OnImageDrawerArgs args = (OnImageDrawerArgs) other;

			if(arguments.containsKey("imageUri") !=
			   args.arguments.containsKey("imageUri")) {
				return false;
			}

			if(getImageUri() != null
			   ? !getImageUri().equals(args.getImageUri())
			   : args.getImageUri() != null) {
				return false;
			}

			return true;
		}

		return false;
	}

	@Override
	public int hashCode() {
		// 31 plus the uri's hash, or 31 when there is none, so equal args give equal hashes.
		final int result = 31;

		return result + (getImageUri() != null ? getImageUri().hashCode() : 0);
	}

	@Override
	public String toString() {
		return "OnImageDrawerFragmentArgs{" + "imageUri=" + getImageUri() + "}";
	}
}
