// Stands in for a library reply holder whose result takes the value.
package unnamed;

public abstract class ResultHandle {
    public Object result;

    public abstract void success(Object value);
}
