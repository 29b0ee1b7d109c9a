// Stands in for a library object holding a listener holder.
package unnamed;

public class Owner {
    public Object holder;
}
