/*
 * An immutable triple of position, length and type, with a shared empty instance, a type-to-flag
 * mapping and a readable string form for type 0.
 */
package unnamed;

public final class TextRange {
  public final int type;
  public final int position;
  public final int length;
  public static final TextRange EMPTY = new TextRange(0, 0, 0);

  /**
   * The argument order is position, length, type, which differs from the field order.
   */
  public TextRange(int position, int length, int type) {
    this.type = type;
    this.position = position;
    this.length = length;
  }

  public int toFlags() {
    // Only types 2, 5, 22, 23, 29 and 42 map to flags; type 5, for example, gives 11, and any
    // other type gives 0.
    switch (this.type) {
      case 2:
        return 10;
      case 5:
        return 11;
      case 22:
        return 1073741824;
      case 23:
        return 15;
      case 29:
        return 12;
      case 42:
        return 16;
      default:
        return 0;
    }
  }

  @Override
  public String toString() {
    switch (type) {
      case 0:
        return TextRange.class.getSimpleName() + "[position = " + position + ", length = " + length + "]";
      default:
        return super.toString();
    }
  }
}
