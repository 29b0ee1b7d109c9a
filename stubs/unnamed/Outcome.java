// Stand-in for kotlin.Result under the name the camera plugin's failure logger reads it by.
package unnamed;

public final class Outcome extends Result {
    public Outcome(Object value) {
        super(value);
    }
}
