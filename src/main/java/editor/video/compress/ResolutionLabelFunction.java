/*
 * Function mapping a TargetVideoResolution to its label string; any other argument fails the cast.
 */
package editor.video.compress;

import java.util.function.Function;

public final class ResolutionLabelFunction implements Function
{
    public static final ResolutionLabelFunction INSTANCE = new ResolutionLabelFunction();

    @Override
    public final Object apply(Object obj)
    {
        return ((TargetVideoResolution)obj).label;

    }
}
