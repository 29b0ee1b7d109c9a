// Stand-in for Media3's BaseMediaSource.
package unnamed;

public abstract class BaseChannelSource implements ChannelSource {
    public abstract void prepareInternal(TransferObserver transferListener);
}
