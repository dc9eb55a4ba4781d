/*
 * Immutable snapshot of a DrawView's mode, tool, stroke width, colour and alpha. The listeners
 * build one per user action and pass it along with their change, and DrawAttributesSupplier reads
 * it to build the first attributes.
 */
package app.draw.view;

import com.byox.drawview.views.DrawView;

public class DrawViewStateFactory {
	public final com.byox.drawview.enums.DrawingMode drawingMode;
	public final com.byox.drawview.enums.DrawingTool drawingTool;
	public final int         drawWidth;
	public final int         color;
	public final int         alpha;

	/**
	 * The constructor takes the values as given, with no checks.
	 */
	public DrawViewStateFactory(
		final com.byox.drawview.enums.DrawingMode drawingMode,
		final com.byox.drawview.enums.DrawingTool drawingTool,
		final int drawWidth, final int color,
		final int alpha
	) {
		this.drawingMode = drawingMode;
		this.drawingTool = drawingTool;
		this.drawWidth   = drawWidth;
		this.color       = color;
		this.alpha       = alpha;
	}

	/** Same as fromView. */
	public static DrawViewStateFactory create(final DrawView view) {
		return fromView(view);
	}

	/**
	 * Each getter is read once here, so later changes to the view do not reach this object.
	 */
	public static DrawViewStateFactory fromView(final DrawView view) {
		return new DrawViewStateFactory(
			view.getDrawingMode(), view.getDrawingTool(),
			view.getDrawWidth(), view.getDrawColor(), view.getDrawAlpha()
		);
	}

	@Override
	public String toString() {
		return "DrawViewLoadDrawAttributesRequest{" +
		       "drawingMode=" + drawingMode +
		       ", drawingTool=" + drawingTool +
		       ", drawWidth=" + drawWidth +
		       ", color=" + color +
		       ", alpha=" + alpha +
		       '}';
	}
}
