// Stands in for a Flutter plugin's channel argument that is passed along unused.
package unnamed;

public interface ChannelExtra {
}
