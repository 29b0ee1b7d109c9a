/*
 * Compares and hashes nested values by content: primitive arrays, object arrays, lists, maps and
 * boxed floating-point numbers are walked recursively, and any other value falls back to its own
 * equals and hashCode. deepEquals and deepHashCode split values into the same kinds and apply the
 * same floating-point rules, so values that deepEquals accepts receive equal deepHashCode results,
 * for example 0.0 and -0.0, or two NaNs.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class DeepEquality {
  public static boolean deepEquals(Object a, Object b) {
    // Reference equality also covers the case where both values are null.
    if (a == b) {
      return true;
    }
    if (a == null || b == null) return false;
    // Arrays of different element types match none of the array branches and reach a.equals(b),
    // which for arrays compares references, so the result is false.
    if (a instanceof byte[] && b instanceof byte[]) {
      return Arrays.equals((byte[]) a, (byte[]) b);
    }
    if (a instanceof int[] && b instanceof int[]) {
      return Arrays.equals((int[]) a, (int[]) b);
    }
    if (a instanceof long[] && b instanceof long[]) {
      return Arrays.equals((long[]) a, (long[]) b);
    }
    // Compared with doubleEquals instead of Arrays.equals because Arrays.equals on doubles treats
    // 0.0 and -0.0 as different.
    if (a instanceof double[] && b instanceof double[]) {
      double[] da = (double[]) a;
      double[] db = (double[]) b;
      if (da.length != db.length) return false;
      for (int i = 0; i < da.length; i++) {
        if (!doubleEquals(da[i], db[i])) return false;
      }
      return true;
    }
    if (a instanceof float[] && b instanceof float[]) {
      float[] fa = (float[]) a;
      float[] fb = (float[]) b;
      if (fa.length != fb.length) return false;
      for (int i = 0; i < fa.length; i++) {
        if (!floatEquals(fa[i], fb[i])) return false;
      }
      return true;
    }
    // Covers every reference-element array, such as String[], recursing into each element so
    // nested arrays are compared by content.
    if (a instanceof Object[] && b instanceof Object[]) {
      Object[] aa = (Object[]) a;
      Object[] ba = (Object[]) b;
      if (aa.length != ba.length) return false;
      for (int i = 0; i < aa.length; i++) {
        if (!deepEquals(aa[i], ba[i])) return false;
      }
      return true;
    }
    if (a instanceof List && b instanceof List) {
      List<?> la = (List<?>) a;
      List<?> lb = (List<?>) b;
      // Sizes are checked first because the iterator loop stops at the shorter list and would
      // otherwise accept a prefix.
      if (la.size() != lb.size()) return false;
      Iterator<?> ia = la.iterator();
      Iterator<?> ib = lb.iterator();
      while (ia.hasNext() && ib.hasNext()) {
        if (!deepEquals(ia.next(), ib.next())) return false;
      }
      return true;
    }
    // For each entry of a, the entries of b are scanned for a key that is deepEquals to it; the
    // first matching key decides, and its value must match or the maps are unequal.
    if (a instanceof Map && b instanceof Map) {
      Map<?, ?> ma = (Map<?, ?>) a;
      Map<?, ?> mb = (Map<?, ?>) b;
      if (ma.size() != mb.size()) return false;
      for (Map.Entry<?, ?> ea : ma.entrySet()) {
        Object key = ea.getKey();
        boolean matched = false;
        for (Map.Entry<?, ?> eb : mb.entrySet()) {
          if (deepEquals(key, eb.getKey())) {
            if (deepEquals(ea.getValue(), eb.getValue())) {
              matched = true;
              break;
            } else {
              return false;
            }
          }
        }
        if (!matched) return false;
      }
      return true;
    }
    // Boxed floats and doubles are compared only with their own type; a Double against a Float
    // falls through to equals and returns false.
    if (a instanceof Double && b instanceof Double) {
      return doubleEquals(((Number) a).doubleValue(), ((Number) b).doubleValue());
    }
    if (a instanceof Float && b instanceof Float) {
      return floatEquals(((Number) a).floatValue(), ((Number) b).floatValue());
    }
    return a.equals(b);
  }

  public static int deepHashCode(Object value) {
    if (value == null) return 0;
    if (value instanceof byte[]) {
      return Arrays.hashCode((byte[]) value);
    }
    if (value instanceof int[]) {
      return Arrays.hashCode((int[]) value);
    }
    if (value instanceof long[]) {
      return Arrays.hashCode((long[]) value);
    }
    if (value instanceof double[]) {
      int result = 1;
      for (double element : (double[]) value) {
        // -0.0 == 0.0 holds, so both zeros hash through the bits of 0.0 and give 0, matching
        // doubleEquals.
        long bits = Double.doubleToLongBits(element == 0.0 ? 0.0 : element);
        result = 31 * result + (int) (bits ^ (bits >>> 32));
      }
      return result;
    }
    if (value instanceof float[]) {
      int result = 1;
      for (float element : (float[]) value) {
        result = 31 * result + Float.floatToIntBits(element == 0f ? 0f : element);
      }
      return result;
    }
    if (value instanceof Object[]) {
      int result = 1;
      for (Object element : (Object[]) value) {
        result = 31 * result + deepHashCode(element);
      }
      return result;
    }
    if (value instanceof List) {
      int result = 1;
      for (Object element : (List<?>) value) {
        result = 31 * result + deepHashCode(element);
      }
      return result;
    }
    if (value instanceof Map) {
      // Summing per-entry hashes makes the result independent of map iteration order; an entry
      // with key hash 1 and value hash 2 adds (1 * 31) ^ 2 = 29.
      int result = 0;
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        result += deepHashCode(entry.getKey()) * 31 ^ deepHashCode(entry.getValue());
      }
      return result;
    }
    if (value instanceof Double) {
      double d = ((Number) value).doubleValue();
      long bits = Double.doubleToLongBits(d == 0.0 ? 0.0 : d);
      return (int) (bits ^ (bits >>> 32));
    }
    if (value instanceof Float) {
      float f = ((Number) value).floatValue();
      return Float.floatToIntBits(f == 0f ? 0f : f);
    }
    return value.hashCode();
  }

  // Treats 0.0 and -0.0 as equal, and NaN as equal to NaN.
  public static boolean doubleEquals(double a, double b) {
    double na = a == 0.0 ? 0.0 : a;
    double nb = b == 0.0 ? 0.0 : b;
    return na == nb || (Double.isNaN(a) && Double.isNaN(b));
  }

  /**
   * Float version of doubleEquals with the same zero and NaN rules; floatEquals(Float.NaN,
   * Float.NaN) returns true even though NaN == NaN is false.
   */
  public static boolean floatEquals(float a, float b) {
    float na = a == 0f ? 0f : a;
    float nb = b == 0f ? 0f : b;
    return na == nb || (Float.isNaN(a) && Float.isNaN(b));
  }
}
