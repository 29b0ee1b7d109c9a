// Stand-in for the Flutter embedding's NavigationChannel on "flutter/navigation".
package unnamed;

public final class NavigationChannel {
    public final MethodChannelSetup channel;

    public NavigationChannel(BinaryMessenger messenger) {
        this.channel = new MethodChannelSetup(messenger, "flutter/navigation");
    }
}
