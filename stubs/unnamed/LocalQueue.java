// Stand-in for a Play services call queue local to one client.
package unnamed;

public final class LocalQueue {
}
