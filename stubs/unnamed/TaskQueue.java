// Stand-in for kotlinx-coroutines' ArrayQueue of unconfined tasks.
package unnamed;

public final class TaskQueue extends java.util.ArrayDeque<QueuedTask> {
}
