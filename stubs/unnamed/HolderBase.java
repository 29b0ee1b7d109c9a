// Stand-in for the holder base class that AbstractHolder extends.
package unnamed;

public abstract class HolderBase {
}
