// Stand-in for the renamed kotlinx-coroutines flow type that ChannelFlow, BufferedFlow and ResizableSelection name.
package unnamed;

public interface Selectable {
}
