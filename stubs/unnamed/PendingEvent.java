// Stand-in for Media3's DecoderCounters, synchronized on before they are reported.
package unnamed;

public final class PendingEvent {
}
