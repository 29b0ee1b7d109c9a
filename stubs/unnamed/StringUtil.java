// Stands in for an R8-outlined string concatenation helper.
package unnamed;

public final class StringUtil {
    public static String concat(String first, Object second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
