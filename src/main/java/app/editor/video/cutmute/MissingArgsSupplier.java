/*
 * Builds the IllegalStateException that CutMuteArgsParser throws through Optional.orElseThrow when
 * the fragment has no arguments.
 */
package app.editor.video.cutmute;

import java.util.function.Supplier;

public final class MissingArgsSupplier implements Supplier<IllegalStateException> {

    public static final MissingArgsSupplier INSTANCE = new MissingArgsSupplier();

    @Override
    public final IllegalStateException get() {
        return new IllegalStateException("Must have arguments");
    }
}
