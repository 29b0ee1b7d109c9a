// Stands in for a buffered audio stream whose buffer size is a whole number of frames.
package unnamed;

public class AudioBuffer {
    public int bufferSize;
    public int frameSize;
}
