/*
 * Stream description holding a list of output configurations that must all share one format.
 */
package unnamed;

import java.util.List;

public final class StreamConfig {
  public final List outputs;

  /**
   * Every output must share the first output's format; a mismatch is an IllegalArgumentException.
   */
  public StreamConfig(List outputs) {
    this.outputs = outputs;
    // The first output sets the reference format, and the loop also compares it with itself, which
    // passes.
    OutputConfig first = (OutputConfig) CollectionJoiner.first(outputs);
    for (Object output : outputs) {
      if (((OutputConfig) output).format != first.format) {
        ArgumentChecks.fail("All outputs must have the same format!");
        throw null;
      }
    }
  }

  @Override public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("CameraStream.Config(outputs=");
    builder.append(this.outputs);
    builder.append(", imageSourceConfig=");
    // The image source config always prints as null, as in CameraStream.Config(outputs=[...],
    // imageSourceConfig=null).
    builder.append((Object)null);
    builder.append(')');
    return builder.toString();
  }
}
