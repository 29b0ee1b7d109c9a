// Stand-in for Firebase's heartbeat-info provider.
package unnamed;

public interface HeartbeatSource {
}
