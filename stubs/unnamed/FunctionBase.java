// Stand-in for Kotlin's Lambda base class: a function object of a fixed arity.
package unnamed;

public abstract class FunctionBase {
    public final int arity;

    public FunctionBase(int arity) {
        this.arity = arity;
    }
}
