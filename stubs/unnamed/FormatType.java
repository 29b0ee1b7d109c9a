// Stand-in for a library's named output format.
package unnamed;

public final class FormatType {
    public final String name;

    public FormatType(String name) {
        this.name = name;
    }
}
