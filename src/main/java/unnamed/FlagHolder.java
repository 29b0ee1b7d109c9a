/*
 * Abstract base giving subclasses one mutable boolean, false until something sets it.
 */
package unnamed;

public abstract class FlagHolder {
    public boolean flag;
}
