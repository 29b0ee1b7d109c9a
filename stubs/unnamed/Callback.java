// Stands in for a library callback taking one int.
package unnamed;

public interface Callback {
    void onValue(int value);
}
