// Stands in for the Flutter embedding's platform channel.
package unnamed;

public class SystemChannel {
    public Object methodChannel;
}
