/*
 * Declares how drawing settings are changed and read: each call takes a snapshot of the draw
 * view's state and returns the shared DrawAttributes, and saveBitmap stores a finished bitmap. Its
 * default methods answer the draw screen's delegate calls by passing each straight to one setter
 * or to getOrCreateAttributes, so an implementation supplies only the methods above them.
 */
package app.draw.attributes;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import app.draw.view.DrawViewStateFactory;

public interface DrawAttributesBuilder extends app.main.core.editor.image.draw.drawer.ImageDrawerDelegate {

	/**
	 * In DrawAttributesBuilderImpl, action is an index into DrawAttributes.drawModes, which lacks
	 * TEXT.
	 */
	DrawAttributes setDrawMode(
		int action, final DrawViewStateFactory attributes
	);

	DrawAttributes setDrawText(
		final String text, final DrawViewStateFactory attributes
	);

	DrawAttributes setDrawColor(
		int drawColor, final DrawViewStateFactory attributes
	);

	DrawAttributes setDrawTool(
		int drawTool, final DrawViewStateFactory attributes
	);

	Uri saveBitmap(final Bitmap bitmap, final Size originSize);

	/**
	 * In DrawAttributesBuilderImpl the snapshot only matters when no attributes exist yet.
	 */
	DrawAttributes getOrCreateAttributes(final DrawViewStateFactory attributes);

	DrawAttributes setDrawSize(
		int size, final DrawViewStateFactory attributes
	);

	/** The draw screen's requests, each answered by the setter or getter above. */
	@Override
	default DrawAttributes loadDrawAttributes(DrawViewStateFactory request) {
		return getOrCreateAttributes(request);
	}

	@Override
	default DrawAttributes loadAttributesOnModeSelection(int position, DrawViewStateFactory request) {
		return setDrawMode(position, request);
	}

	@Override
	default DrawAttributes loadAttributesOnToolSelection(int position, DrawViewStateFactory request) {
		return setDrawTool(position, request);
	}

	@Override
	default DrawAttributes loadAttributesOnColorSelection(int lastSelectedColor, DrawViewStateFactory request) {
		return setDrawColor(lastSelectedColor, request);
	}

	@Override
	default DrawAttributes loadAttributesOnSizeSelection(int newSize, DrawViewStateFactory request) {
		return setDrawSize(newSize, request);
	}

	@Override
	default DrawAttributes loadAttributesAfterTextEntered(String text, DrawViewStateFactory request) {
		return setDrawText(text, request);
	}

}
