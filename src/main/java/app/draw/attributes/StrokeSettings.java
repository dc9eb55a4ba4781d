package app.draw.attributes;

/**
 * Keeps a colour, its alpha and the combined ARGB value side by side. Nothing here checks that the
 * three agree.
 */
public class StrokeSettings {

	public final int color;
	public final int alpha;
	public final int colorWithAlpha;
	/** The colour and the alpha under the names the draw screen gives the draw view's paint colour and alpha. */
	public final int strokeWidth;
	public final int opacity;

	public StrokeSettings(
		final int color, final int alpha,
		final int colorWithAlpha
	) {
		this.color          = color;
		this.alpha          = alpha;
		this.colorWithAlpha = colorWithAlpha;
		this.strokeWidth    = color;
		this.opacity        = alpha;
	}

	@Override
	public String toString() {
		return "DrawColor{" +
		       "color=" + color +
		       ", alpha=" + alpha +
		       ", colorWithAlpha=" + colorWithAlpha +
		       '}';
	}
}
