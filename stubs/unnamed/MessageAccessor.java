// Stand-in for the message accessor interface that MessageImpl implements.
package unnamed;

public interface MessageAccessor {
}
