// Stand-in for AndroidX BackEventCompat as EventFilter tests it.
package unnamed;

public interface BackEventData {
}
