/*
 * Computes structural equality, with matching hash codes, over nested arrays, lists, maps and
 * boxed floating-point values. deepEquals tests the runtime types of both arguments in a fixed
 * order and recurses into elements. deepHashCode walks the same kinds in the same order, mapping
 * -0.0 to 0.0 before hashing so zeros of either sign hash alike. doubleEquals and floatEquals hold
 * the shared numeric rule used by both. Any value of another type falls through to its own equals
 * and hashCode.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class DeepEquals {
    public static boolean deepEquals(Object o, Object o2) {
        // Identity also covers two nulls, so they are equal; past this point a single null makes
        // the pair unequal.
        if (o == o2) return true;
        if (o == null || o2 == null) return false;

        // Each primitive-array branch needs both sides to have the same array type; a byte[]
        // against an int[] matches none of them and reaches equals at the end, which for arrays is
        // identity and so false here.
        if (o instanceof byte[] && o2 instanceof byte[]) return Arrays.equals((byte[])o, (byte[])o2);
        if (o instanceof int[] && o2 instanceof int[]) return Arrays.equals((int[])o, (int[])o2);
        if (o instanceof long[] && o2 instanceof long[]) return Arrays.equals((long[])o, (long[])o2);
        if (o instanceof char[] && o2 instanceof char[]) return Arrays.equals((char[])o, (char[])o2);
        if (o instanceof short[] && o2 instanceof short[]) return Arrays.equals((short[])o, (short[])o2);
        if (o instanceof boolean[] && o2 instanceof boolean[]) return Arrays.equals((boolean[])o, (boolean[])o2);
        // Double and float arrays are compared element by element rather than with Arrays.equals,
        // so the doubleEquals rule applies: {0.0, NaN} equals {-0.0, NaN}, which Arrays.equals
        // would reject because of the zero signs.
        if (o instanceof double[] && o2 instanceof double[]) {
            double[] ao = (double[]) o;
            double[] ao2 = (double[]) o2;
            if (ao.length != ao2.length) return false;
            for (int i = 0, len = ao.length; i < len; i++) {
                if (!DeepEquals.doubleEquals(ao[i], ao2[i])) return false;
            }
            return true;
        }
        if (o instanceof float[] && o2 instanceof float[]) {
            float[] ao = (float[]) o;
            float[] ao2 = (float[]) o2;
            if (ao.length != ao2.length) return false;
            for (int i = 0, len = ao.length; i < len; i++) {
                if (!DeepEquals.floatEquals(ao[i], ao2[i])) return false;
            }
            return true;
        }

        // Object arrays of any component type match each other, for example a String[] against an
        // Object[] holding equal strings, and each element pair recurses so nested arrays are
        // compared by content.
        if (o instanceof Object[] && o2 instanceof Object[]) {
            Object[] ao = (Object[]) o;
            Object[] ao2 = (Object[]) o2;
            if (ao.length != ao2.length) return false;
            for (int i = 0, len = ao.length; i < len; i++) {
                if (!deepEquals(ao[i], ao2[i])) return false;
            }
            return true;
        }

        if (o instanceof List && o2 instanceof List) {
            List<?> l = (List<?>) o;
            List<?> l2 = (List<?>) o2;
            if (l.size() != l2.size()) return false;
            // Sizes are already equal, so both iterators run out together; walking by iterator
            // avoids indexed get calls that are slow on linked lists.
            for (Iterator<?> i = l.iterator(), i2 = l2.iterator(); i.hasNext() && i2.hasNext(); ) {
                if (!deepEquals(i.next(), i2.next())) return false;
            }
            return true;
        }

        if (o instanceof Map && o2 instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) o;
            Map<?, ?> m2 = (Map<?, ?>) o2;
            // Matching is quadratic because keys such as arrays cannot be found through the map's
            // own lookup: each of n keys scans up to n entries of the other map.
            if (m.size() != m2.size()) return false;
            // Each key is matched against the first deeply equal key of the other map.
            e: for (Map.Entry<?, ?> e: m.entrySet()) {
                Object k = e.getKey();
                for (Map.Entry<?, ?> e2: m2.entrySet()) {
                    if (DeepEquals.deepEquals(k, e2.getKey())) {
                        if (!DeepEquals.deepEquals(e.getValue(), e2.getValue())) return false;
                        continue e;
                    }
                }
                // Reached only when no key of the other map deeply equals k.
                return false;
            }
            return true;
        }

        // Boxed Double and Float take the same zero and NaN rule as their arrays, whereas
        // Double.equals treats 0.0 and -0.0 as different; a Double against a Float falls through
        // to equals and is unequal.
        if (o instanceof Double && o2 instanceof Double) {
            return DeepEquals.doubleEquals(((Number)o).doubleValue(), ((Number)o2).doubleValue());
        }
        if (o instanceof Float && o2 instanceof Float) {
            return DeepEquals.floatEquals(((Number)o).floatValue(), ((Number)o2).floatValue());
        }

        return o.equals(o2);
    }

    /**
     * Returns 0 for null. Containers combine the deep hashes of their elements with the same folds
     * used for equality.
     */
    public static int deepHashCode(Object o) {
        if (o == null) return 0;

        if (o instanceof byte[]) return Arrays.hashCode((byte[]) o);
        if (o instanceof int[]) return Arrays.hashCode((int[]) o);
        if (o instanceof long[]) return Arrays.hashCode((long[]) o);
        if (o instanceof char[]) return Arrays.hashCode((char[]) o);
        if (o instanceof short[]) return Arrays.hashCode((short[]) o);
        if (o instanceof boolean[]) return Arrays.hashCode((boolean[]) o);

        if (o instanceof double[]) {
            int hash = 1;
            for (double d: (double[]) o) {
                // The d == 0 test turns -0.0 into 0.0 so both zeros hash alike, and
                // doubleToLongBits maps every NaN to one bit pattern; the fold is the one
                // Double.hashCode uses.
                long l = Double.doubleToLongBits(d == 0 ? 0 : d);
                hash = hash * 31 + (int) (l ^ (l >>> 32));
            }
            return hash;
        }

        if (o instanceof float[]) {
            int hash = 1;
            for (float f: (float[]) o) {
                hash = hash * 31 + Float.floatToIntBits(f == 0 ? 0 : f);
            }
            return hash;
        }

        if (o instanceof Object[]) {
            int hash = 1;
            for (Object e: (Object[]) o) {
                hash = hash * 31 + DeepEquals.deepHashCode(e);
            }
            return hash;
        }

        if (o instanceof List) {
            int hash = 1;
            for (Object e: (List<?>) o) {
                hash = hash * 31 + DeepEquals.deepHashCode(e);
            }
            return hash;
        }

        if (o instanceof Map) {
            // Entry hashes are summed from 0, so iteration order does not matter, matching the
            // order-free entry matching in deepEquals; for example key hash 2 and value hash 5
            // give 62 ^ 5 = 59.
            int hash = 0;
            for (Map.Entry<?, ?> e: ((Map<?, ?>) o).entrySet()) {
                int result = DeepEquals.deepHashCode(e.getKey()) * 31;
                hash += result ^ DeepEquals.deepHashCode(e.getValue());
            }
            return hash;
        }

        if (o instanceof Double) {
            double d = ((Number)o).doubleValue();
            long l = Double.doubleToLongBits(d == 0 ? 0 : d);
            return (int) (l ^ (l >>> 32));
        }
        if (o instanceof Float) {
            float f = ((Number)o).floatValue();
            return Float.floatToIntBits(f == 0 ? 0 : f);
        }

        return o.hashCode();
    }

    /**
     * Plain == already treats 0.0 and -0.0 as equal; the isNaN test adds NaN equals NaN, which ==
     * alone rejects.
     */
    public static boolean doubleEquals(double d1, double d2) {
        return (d1 == 0 ? 0 : d1) == (d2 == 0 ? 0 : d2)
                || Double.isNaN(d1) && Double.isNaN(d2);
    }

    /**
     * Same rule as doubleEquals, at float precision.
     */
    public static boolean floatEquals(float f1, float f2) {
        return (f1 == 0 ? 0 : f1) == (f2 == 0 ? 0 : f2)
                || Float.isNaN(f1) && Float.isNaN(f2);
    }
}
