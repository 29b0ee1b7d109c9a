// Stand-in for the enum verifier of ProtoMessage's enum field (protobuf-lite Internal.EnumVerifier).
package unnamed;

public final class ProtoInfoStrings {
    public static final Object verifier = new Object();

    private ProtoInfoStrings() {
    }
}
