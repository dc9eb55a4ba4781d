package app.draw.listeners;

import android.text.Editable;

import java.util.function.Function;

/**
 * Converts an Editable to a plain String. A null Editable throws NullPointerException.
 */
public final class TextExtractor implements Function<Editable, String> {

	public static final TextExtractor INSTANCE = new TextExtractor();
	/** The same extractor, under the name the draw screen uses. */
	public static final TextExtractor EXTRACTOR = INSTANCE;

	@Override
	public String apply(final Editable editable) {
		return editable.toString();
	}

}
