/*
 * Keeps a default instance, an info string and its objects, and decodes an integer flags value
 * from the leading chars of that string at construction; getSyntax derives a number from two of
 * those flag bits.
 */
package unnamed;

/** Proto message info. */
public final class MessageInfo {
    public final ProtoMessage defaultInstance;
    public final String info;
    public final int flags;
    public final Object[] objects;
    public MessageInfo(
            ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The flags are packed 13 bits per char; a char at or above 0xD800 means more chars follow.
        char first = info.charAt(0);
        if (first < 0xD800) {
            this.flags = first;
        } else {
            int result = first & 0x1FFF;
            int shift = 13;
            int index = 1;
            char chars;
            // Example: chars 0xE001 then 0x0002 give 0x0001 | (2 << 13) = 0x4001, since the second
            // char ends the run.
            while ((chars = info.charAt(index++)) >= 0xD800) {
                result |= (chars & 0x1FFF) << shift;
                shift += 13;
            }
            this.flags = result | (chars << shift);
        }
    }
    public final int getSyntax() {
        // Bit value 1 gives 1 whatever else is set; otherwise bit value 4 gives 3, and neither
        // gives 2, so flags 5 give 1, 4 give 3 and 0 give 2.
        if ((this.flags & 1) != 0) {
            return 1;
        } else if ((this.flags & 4) == 4) {
          return 3;
        }
        return 2;
    }
}
