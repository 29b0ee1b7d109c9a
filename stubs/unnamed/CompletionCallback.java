// Stand-in for a callback handed on with a Media3 playlist event.
package unnamed;

public interface CompletionCallback {
}
