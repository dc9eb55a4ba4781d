/*
 * Looks up the output sizes a stream configuration map offers for the class in the mutable type
 * field, which must be set before apply.
 */
package app.camera;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.function.Function;

public final class OutputSizesFunction implements Function<StreamConfigurationMap, Size[]> {

  public Class type;

  @Override
  public Size[] apply(StreamConfigurationMap streamConfigurationMap) {
    return streamConfigurationMap.getOutputSizes(type);
  }
}
