// Stand-in for Media3's MdtaMetadataEntry: a keyed metadata value with its locale and type indicators.
package unnamed;

public final class KeyedMetadata {
    public final String key;
    public final byte[] value;
    public final int localeIndicator;
    public final int typeIndicator;

    public KeyedMetadata(String key, byte[] value, int localeIndicator, int typeIndicator) {
        this.key = key;
        this.value = value;
        this.localeIndicator = localeIndicator;
        this.typeIndicator = typeIndicator;
    }
}
