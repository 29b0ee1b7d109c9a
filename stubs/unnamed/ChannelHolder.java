// Stand-in for the Flutter embedding's FlutterEngine, as far as its back gesture channel.
package unnamed;

public class ChannelHolder {
    public final BackGestureChannel backGestureChannel;

    public ChannelHolder(BackGestureChannel backGestureChannel) {
        this.backGestureChannel = backGestureChannel;
    }
}
