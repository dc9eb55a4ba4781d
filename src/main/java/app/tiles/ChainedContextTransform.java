/*
 * Composes several ContextTransforms into one. Each transform receives the Context returned by the
 * transform before it, in the order they were passed.
 */
package app.tiles;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class ChainedContextTransform implements ContextTransform {

    public final List<ContextTransform> transforms;

    public ChainedContextTransform(ContextTransform... transforms) {
        this.transforms = Arrays.asList(transforms);
    }

    @Override
    public Context transform(Context context) {
        Context contextToTransform = context;
        for (ContextTransform contextTransform : transforms) {
            // Order matters here: with transforms A then B, the result is B(A(context)). An empty
            // list returns the input context unchanged.
            contextToTransform = contextTransform.transform(contextToTransform);
        }
        return contextToTransform;
    }
}
