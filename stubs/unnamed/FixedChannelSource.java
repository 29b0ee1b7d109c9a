// Stand-in for a Media3 source whose media item cannot be replaced.
package unnamed;

public interface FixedChannelSource extends ChannelSource {
}
