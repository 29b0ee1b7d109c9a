// Stand-in for a library's slot holding one pending runnable.
package unnamed;

public final class RunnableSlot {
    public Runnable pending;
}
