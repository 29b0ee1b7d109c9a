// Stand-in for the Flutter embedding's BasicMessageChannel.Reply under the name CallbackHandler implements.
package unnamed;

public interface ChannelCallback extends ReplyCallback {
}
