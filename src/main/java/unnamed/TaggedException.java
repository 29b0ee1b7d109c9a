/*
 * Unchecked exception that carries a string tag and an arbitrary payload beside its message.
 */
package unnamed;

public final class TaggedException extends RuntimeException {
    public final Object payload;
    public final String tag;

    public TaggedException(String tag, String message, Object payload) {
        super(message);
        this.tag = tag;
        this.payload = payload;
    }
}
