// Stands in for a library event with a target.
package unnamed;

public class Event {
    public Object target;
}
