package app.draw.attributes;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import app.draw.view.DrawViewStateFactory;

public interface DrawAttributesBuilder {

	/**
	 * action is a position in DrawAttributes.drawModes, which leaves out TEXT.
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

	/**
	 * drawTool is a position in DrawAttributes.drawTools.
	 */
	DrawAttributes setDrawTool(
		int drawTool, final DrawViewStateFactory attributes
	);

	/**
	 * originSize must fit inside the bitmap, because the centred region of that size is what gets
	 * saved.
	 */
	Uri saveBitmap(final Bitmap bitmap, final Size originSize);

	DrawAttributes getOrCreateAttributes(final DrawViewStateFactory attributes);

	DrawAttributes setDrawSize(
		int size, final DrawViewStateFactory attributes
	);

}
