// Stand-in for androidx.window's SpecificationComputer.
package unnamed;

public abstract class CheckedValue {
    public abstract CheckedValue require(ValueCallback predicate, String message);

    public abstract Object getValue();
}
