// Stands in for appcompat's R.styleable attribute arrays.
package unnamed;

public final class Styleables {
    /**
     * Empty here, unlike appcompat's attribute arrays.
     */
    public static final int[] editTextAttrs = {};
}
