// Stands in for a library holder of an optional listener.
package unnamed;

public class Holder {
    public Object listener;
}
