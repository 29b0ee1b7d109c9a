// Stand-in for kotlinx-coroutines' Job.
package unnamed;

public interface Job {
}
