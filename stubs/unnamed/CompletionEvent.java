// Stands in for an unidentified library's completion event.
package unnamed;

public final class CompletionEvent {
}
