// Stand-in for Media3's ExtractorOutput.
package unnamed;

public interface OutputSink {
}
