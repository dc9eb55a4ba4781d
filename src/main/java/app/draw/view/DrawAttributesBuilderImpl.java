/*
 * Keeps one DrawAttributes, created on first use from a snapshot of the draw view, and changes it
 * in place on each setter call, writing each value under both of its field names. Every setter
 * returns that same instance. saveBitmap crops the drawing to the original image size and stores
 * it through MediaStorage.
 */
package app.draw.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Size;

import app.draw.attributes.DrawAttributes;
import app.draw.attributes.DrawAttributesBuilder;
import app.draw.attributes.DrawSize;
import app.draw.attributes.StrokeSettings;
import app.util.GlHelper;
import app.media.store.MediaStorage;

import app.cache.text.StringTextSource;

import java.util.Optional;

public class DrawAttributesBuilderImpl implements DrawAttributesBuilder {

	public final MediaStorage     bitmapStore;
	/**
	 * Null until the first getOrCreateAttributes call.
	 */
	public DrawAttributes attributes;

	public DrawAttributesBuilderImpl(final MediaStorage bitmapStore) {
		this.bitmapStore = bitmapStore;
	}

	@Override
	public DrawAttributes setDrawMode(
		int action, final DrawViewStateFactory request
	) {
		final DrawAttributes drawAttributes = getOrCreateAttributes(request);

		// An index outside drawModes throws IndexOutOfBoundsException; TEXT cannot be set here.
		drawAttributes.drawMode = DrawAttributes.drawModes.get(action);
		drawAttributes.mode = drawAttributes.drawMode;

		return drawAttributes;
	}

	@Override
	public DrawAttributes setDrawText(
		final String text, final DrawViewStateFactory request
	) {
		final DrawAttributes drawAttributes = getOrCreateAttributes(request);

		drawAttributes.drawText = new StringTextSource(text);
		drawAttributes.text = drawAttributes.drawText;

		return drawAttributes;
	}

	@Override
	public DrawAttributes setDrawColor(
		int drawColor, final DrawViewStateFactory request
	) {
		final DrawAttributes drawAttributes = getOrCreateAttributes(request);

		final int r = Color.red(drawColor);
		final int g = Color.green(drawColor);
		final int b = Color.blue(drawColor);
		final int a = Color.alpha(drawColor);

		// The colour is split so color is opaque: 0x80FF0000 gives color 0xFFFF0000, alpha 128 and
		// colorWithAlpha 0x80FF0000.
		final StrokeSettings settings = new StrokeSettings(
			Color.rgb(r, g, b), a, drawColor);

		drawAttributes.drawColor = settings;
		drawAttributes.stroke = drawAttributes.drawColor;

		return drawAttributes;
	}

	@Override
	public DrawAttributes setDrawTool(
		int drawTool, final DrawViewStateFactory request
	) {
		final DrawAttributes drawAttributes = getOrCreateAttributes(request);

		drawAttributes.drawTool = DrawAttributes.drawTools.get(drawTool);
		drawAttributes.tool = drawAttributes.drawTool;

		return drawAttributes;
	}

	/**
	 * For a 1200x900 drawing and a 1000x800 original the cut starts at x=100, y=50; an original
	 * larger than the drawing gives a negative start, which createBitmap rejects with
	 * IllegalArgumentException.
	 */
	@Override
	public Uri saveBitmap(final Bitmap bitmap, final Size originSize) {
		// Cuts the centred area of the original image size out of the drawing
		final Bitmap bit                  = Bitmap.createBitmap(
			bitmap, (bitmap.getWidth() - originSize.getWidth()) / 2,
			(bitmap.getHeight() - originSize.getHeight()) / 2,
			originSize.getWidth(), originSize.getHeight()
		);

		return bitmapStore.saveBitmap(
			bit, GlHelper.createEditedImageName()
		).getUri();
	}

	@Override
	public DrawAttributes getOrCreateAttributes(final DrawViewStateFactory request) {
		// orElseGet runs DrawAttributesSupplier only while attributes is null, so later snapshots
		// never replace the stored settings.
		attributes = Optional.ofNullable(attributes)
		                     .orElseGet(new DrawAttributesSupplier(this, request));
		return attributes;
	}

	@Override
	public DrawAttributes setDrawSize(
		int size, final DrawViewStateFactory request
	) {
		final DrawAttributes drawAttributes = getOrCreateAttributes(request);

		// The size is not checked against DrawSize.sizeRange.
		drawAttributes.drawSize = new DrawSize(size);
		drawAttributes.size = drawAttributes.drawSize;

		return drawAttributes;
	}
}
