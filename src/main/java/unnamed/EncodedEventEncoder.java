package unnamed;

public final class EncodedEventEncoder implements DataEncoder {

    public static final EncodedEventEncoder INSTANCE = new EncodedEventEncoder();

    static {
        // Field numbers 1 to 4, all with default encoding.
        DescriptorBuilders.build(DescriptorBuilders.withProperty(ProtoField.class, new EncodedRecord(1, EncodingMode2.DEFAULT)));
        DescriptorBuilders.build(DescriptorBuilders.withProperty(ProtoField.class, new EncodedRecord(2, EncodingMode2.DEFAULT)));
        DescriptorBuilders.build(DescriptorBuilders.withProperty(ProtoField.class, new EncodedRecord(3, EncodingMode2.DEFAULT)));
        DescriptorBuilders.build(DescriptorBuilders.withProperty(ProtoField.class, new EncodedRecord(4, EncodingMode2.DEFAULT)));
    }

    @Override
    public final void encode(Object eventObject, Object writerObject) {
        if (eventObject == null) {
            EncoderContext writer = (EncoderContext) writerObject;
            throw null;
        }
        throw new ClassCastException();
    }
}
