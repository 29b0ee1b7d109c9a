// Stand-in for a renamed library piece: an event handed to an EventRelay.
package unnamed;

public final class EventPayload {
}
