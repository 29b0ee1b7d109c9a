// Stand-in for the result a library action hands to its completion callback.
package unnamed;

public final class ActionResult {
    public final Object value;

    public ActionResult(Object value) {
        this.value = value;
    }
}
