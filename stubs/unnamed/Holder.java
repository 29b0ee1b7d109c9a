// Stand-in for kotlin's Ref.ObjectRef (value) and a library holder of an optional listener.
package unnamed;

public class Holder {
    public Object value;
    public Object listener;
}
