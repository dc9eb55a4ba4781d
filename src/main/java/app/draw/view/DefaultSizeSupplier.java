package app.draw.view;

import java.util.function.Supplier;

// Stroke width used when no attributes have been loaded yet
public final class DefaultSizeSupplier implements Supplier<Integer> {

	/**
	 * The class is stateless, so one shared instance serves every caller.
	 */
	public static final DefaultSizeSupplier INSTANCE = new DefaultSizeSupplier();

	@Override
	public Integer get() {
		return 16;
	}
}
