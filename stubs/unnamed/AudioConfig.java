// Stand-in for the audio config a ClockSource starts with.
package unnamed;

public interface AudioConfig {
}
