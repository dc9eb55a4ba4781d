/*
 * Maps a Bundle to its string array under the "mergableImages" key; Bundle yields null when that
 * key is absent.
 */
package app.editor.merge;

import android.os.Bundle;

import java.util.function.Function;

final class BundleImagesExtractor implements Function {

	static final Function INSTANCE = new BundleImagesExtractor();

	private BundleImagesExtractor() {
	}

	@Override
	public Object apply(Object o) {
		Bundle result = (Bundle) o;
		return result.getStringArray(
				"mergableImages");
	}
}
