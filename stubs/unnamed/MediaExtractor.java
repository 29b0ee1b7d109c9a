// Stand-in for Media3's Extractor.
package unnamed;

import java.io.IOException;

public interface MediaExtractor {
    boolean sniff(ExtractorInput input) throws IOException;

    void init(OutputSink output);

    // The extractor this one wraps, or itself.
    MediaExtractor getDelegate();
}
