/*
 * Function mapping a TargetVideoQuality to its label string; any other argument fails the cast.
 */
package editor.video.compress;

import java.util.function.Function;

public final class QualityLabelFunction implements Function
{
    public static final QualityLabelFunction INSTANCE = new QualityLabelFunction();

    @Override
    public final Object apply(Object obj)
    {
        return ((TargetVideoQuality) obj).label;

    }
}
