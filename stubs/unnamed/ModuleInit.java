// Stand-in for a Play services module whose static state is set up on first use.
package unnamed;

public final class ModuleInit {
    /**
     * Loading this class is the set-up; nothing else is left to do.
     */
    public static void ensureLoaded() {
    }
}
