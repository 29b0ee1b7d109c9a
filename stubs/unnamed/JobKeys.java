// Stand-in for kotlinx-coroutines' Job.Key.
package unnamed;

public final class JobKeys {
    public static final Object JOB = new Object();
}
