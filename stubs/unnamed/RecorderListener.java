// Stand-in for the listener a ClockSource reports to.
package unnamed;

public interface RecorderListener {
}
