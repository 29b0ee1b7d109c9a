/*
 * Tracks a cursor over a tree of CodePointBuffer nodes that starts and resets at the root node. It
 * answers whether the current node's table entry or a pending selector asks for emoji
 * presentation.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiCursor {

  public final CodePointBuffer root;
  public int pendingSelector;
  public int count;
  public CodePointBuffer current;
  public CodePointBuffer previous;
  public int state = 1;

  /**
   * Returns the cursor to state 1 at the root with a zero count, leaving previous and
   * pendingSelector unchanged.
   */
  public final void reset() {
    this.state = 1;
    this.current = this.root;
    this.count = 0;
  }

  public final boolean hasVariationSelector() {
    FlatTable table = this.current.entry.getAccessor();
    // An offset of 0 means field slot 6 is absent, so only a present, nonzero byte counts.
    int offset = table.fieldOffset(6);
    if (offset != 0 && ((ByteBuffer) table.byteBuffer).get(offset + table.position) != 0) {
      return true;
    }
    // U+FE0F is the emoji presentation selector.
    return this.pendingSelector == '\ufe0f';
  }

  public EmojiCursor(CodePointBuffer root) {
    this.root = root;
    this.current = root;
  }

}
