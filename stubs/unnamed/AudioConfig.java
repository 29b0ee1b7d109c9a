// Stand-in for the audio config a ClockSource starts with, as the record plugin reports it to Dart.
package unnamed;

import java.util.Map;

public class AudioConfig {
    public Map<String, Object> extras;
    public int sampleRate;
    public int numChannels;
    public int bitRate;
}
