/*
 * Holds the current drawing settings as mutable public fields, each kept under two names, plus
 * static lists of the modes and tools that can be picked by index. The constructor sets both names
 * of mode, size, tool and stroke, and the builder's setters write each new value to both.
 */
package app.draw.attributes;

import app.cache.text.TextSource;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrawAttributes {

	public static final List<DrawMode> drawModes;

	/**
	 * Arrays.asList wraps the array from values(), so index i here is the tool whose ordinal is i.
	 */
	public static final List<DrawTool> drawTools = Arrays.asList(DrawTool.values());

	static {
		// Copied into a mutable list because remove is needed next.
		final ArrayList<DrawMode> filteredModes = com.google.common.collect.Lists.newArrayList(DrawMode.values());

		// Text mode is not offered as a selectable draw mode
		filteredModes.remove(DrawMode.TEXT);

		drawModes = ImmutableList.copyOf(filteredModes);

		timber.log.Timber.d("drawModes=%s drawTools=%s", drawModes, drawTools);
	}

	public DrawMode         drawMode;
	public DrawSize         drawSize;
	public DrawTool         drawTool;
	public StrokeSettings   drawColor;
	public TextSource drawText = TextSource.DEFAULT;

	/** The modes, the tools and each attribute under the names the draw screen reads; the builder keeps them in step. */
	public static final List<DrawMode> MODES = drawModes;
	/**
	 * Static initializers run in textual order, so MODES reads drawModes after the static block
	 * has set it.
	 */
	public static final List<DrawTool> TOOLS = drawTools;
	public DrawMode mode;
	public DrawSize size;
	public DrawTool tool;
	public StrokeSettings stroke;
	public TextSource text = drawText;

	public DrawAttributes(
		final DrawMode drawMode,
		final DrawSize drawSize,
		final DrawTool drawTool,
		final StrokeSettings drawColor
	) {
		this.drawMode = drawMode;
		this.drawSize = drawSize;
		this.drawTool = drawTool;
		this.drawColor = drawColor;
		this.mode = drawMode;
		this.size = drawSize;
		this.tool = drawTool;
		this.stroke = drawColor;
	}

	@Override
	public String toString() {
		return "DrawAttributes{" +
		       "drawMode=" + drawMode +
		       ", drawSize=" + drawSize +
		       ", drawTool=" + drawTool +
		       ", drawColor=" + drawColor +
		       ", drawText=" + drawText +
		       '}';
	}
}
