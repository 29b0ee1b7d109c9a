// Stand-in for Media3's DASH Representation: a format, its base URLs and segment base.
package unnamed;

import java.util.ArrayList;

public abstract class SourceBase {
    public final RenderState format;
    public final ImmutableIndexList baseUrls;
    public final MediaInfo segmentBase;
    public final ArrayList descriptors;

    public SourceBase(RenderState format, ImmutableIndexList baseUrls, MediaInfo segmentBase, ArrayList descriptors) {
        this.format = format;
        this.baseUrls = baseUrls;
        this.segmentBase = segmentBase;
        this.descriptors = descriptors;
    }

    public abstract String getTitle();

    public abstract IndexSource getDataSource();

    public abstract Window2 getWindow();
}
