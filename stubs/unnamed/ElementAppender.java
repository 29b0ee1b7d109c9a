// Stand-in for Kotlin's appendElement: an element appended through its transform.
package unnamed;

public final class ElementAppender {
    private ElementAppender() {
    }

    public static void appendElement(StringBuilder builder, Object element, ValueCallback transform) {
        builder.append((CharSequence) transform.invoke(element));
    }
}
