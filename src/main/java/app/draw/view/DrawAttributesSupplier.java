/*
 * Builds the first DrawAttributes from a draw view snapshot: it maps the view's drawing mode and
 * tool to DrawMode and DrawTool by ordinal, takes the stroke size from the snapshot or a default,
 * and builds the colour settings from the snapshot's colour and alpha.
 */
package app.draw.view;

import android.graphics.Color;

import app.draw.attributes.DrawAttributes;
import app.draw.attributes.DrawMode;
import app.draw.attributes.DrawSize;
import app.draw.attributes.DrawTool;
import app.draw.attributes.StrokeSettings;

import java.util.Optional;
import java.util.function.Supplier;

public final class DrawAttributesSupplier implements Supplier<DrawAttributes> {

	public final DrawAttributesBuilderImpl builder;
	public final DrawViewStateFactory      request;


	public DrawAttributesSupplier(
		final DrawAttributesBuilderImpl builder,
		final DrawViewStateFactory request
	) {
		this.builder = builder;
		this.request = request;
	}

	@Override
	public DrawAttributes get() {
		final com.byox.drawview.enums.DrawingMode drawingMode = request.drawingMode;

		// The draw view's modes and tools are mapped by their ordinal
		final DrawMode drawMode;
		if(drawingMode.ordinal() == 0) {
			drawMode = DrawMode.DRAW;
		}
		else if(drawingMode.ordinal() == 1) {
			drawMode = DrawMode.TEXT;
		}
		else if(drawingMode.ordinal() == 2) {
			drawMode = DrawMode.ERASE;
		}
		else {
			// Any mode ordinal beyond 2, and below any tool ordinal beyond 5, throws
			// IllegalArgumentException.
			throw new IllegalArgumentException("Invalid drawingMode=" + drawingMode);
		}

		// With builder.attributes set the size is the snapshot's drawWidth; when it is null, as
		// when getOrCreateAttributes calls this, DefaultSizeSupplier gives 16.
		final DrawSize drawSize = new DrawSize(
			Optional.ofNullable(builder.attributes)
			        .map(new DrawModeFunction(request))
			        .orElseGet(DefaultSizeSupplier.INSTANCE));

		final com.byox.drawview.enums.DrawingTool drawingTool = request.drawingTool;

		final DrawTool drawTool;
		if(drawingTool.ordinal() == 0) {
			drawTool = DrawTool.PEN;
		}
		else if(drawingTool.ordinal() == 1) {
			drawTool = DrawTool.LINE;
		}
		else if(drawingTool.ordinal() == 2) {
			drawTool = DrawTool.ARROW;
		}
		else if(drawingTool.ordinal() == 3) {
			drawTool = DrawTool.RECTANGLE;
		}
		else if(drawingTool.ordinal() == 4) {
			drawTool = DrawTool.CIRCLE;
		}
		else if(drawingTool.ordinal() == 5) {
			drawTool = DrawTool.ELLIPSE;
		}
		else {
			throw new IllegalArgumentException("Invalid drawingTool=" + drawingTool);
		}

		final int colorInt = request.color;
		final int alph     = request.alpha;

		// color keeps the snapshot colour as read; colorWithAlpha swaps in the snapshot alpha, so
		// color 0xFF00FF00 with alpha 64 gives 0x4000FF00.
		return new DrawAttributes(
			drawMode, drawSize, drawTool,
			new StrokeSettings(
				colorInt, alph,
				Color.argb(alph, Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt))
			)
		);
	}

}
