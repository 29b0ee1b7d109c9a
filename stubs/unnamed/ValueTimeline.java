// Stand-in for the timeline a value source carries.
package unnamed;

public interface ValueTimeline {
}
