// Stand-in for the usage counter of a registered target.
package unnamed;

public final class UsageCounter {
    public int count;
}
