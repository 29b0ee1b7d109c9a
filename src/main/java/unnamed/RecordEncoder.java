package unnamed;

public final class RecordEncoder implements Encoder {
  public static final RecordEncoder INSTANCE =
      new RecordEncoder();

  // Field descriptors for tags 1 to 5.
  static {
    EncoderRegistry.build(
        EncoderRegistry.describeField(ErrorRecord.class, new ErrorEncodingEntry(1, EncodingMode.DEFAULT)));
    EncoderRegistry.build(
        EncoderRegistry.describeField(ErrorRecord.class, new ErrorEncodingEntry(2, EncodingMode.DEFAULT)));
    EncoderRegistry.build(
        EncoderRegistry.describeField(ErrorRecord.class, new ErrorEncodingEntry(3, EncodingMode.DEFAULT)));
    EncoderRegistry.build(
        EncoderRegistry.describeField(ErrorRecord.class, new ErrorEncodingEntry(4, EncodingMode.DEFAULT)));
    EncoderRegistry
        .build(
            EncoderRegistry.describeField(
                ErrorRecord.class, new ErrorEncodingEntry(5, EncodingMode.DEFAULT)
            )
        );
  }

  // No value is accepted by this encoder.
  @Override
  public final void encode(Object value, Object msg) {
    if (value == null) {
      EncoderContext context = (EncoderContext) msg;
      throw null;
    }
    throw new ClassCastException();
  }
}
