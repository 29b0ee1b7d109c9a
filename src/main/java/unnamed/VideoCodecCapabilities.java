/*
 * Video view of a codec's capabilities for one type. The constructor pulls
 * MediaCodecInfo.VideoCapabilities from the base class's capabilities, and the size, alignment and
 * bitrate queries delegate to it.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.util.Range;

public final class VideoCodecCapabilities extends CodecCapabilitiesBase implements VideoCapabilitiesProvider {
  public static final VideoCapabilitiesFactory FACTORY = new VideoCapabilitiesFactory();
  public final MediaCodecInfo.VideoCapabilities videoCapabilities;

  @Override
  public final boolean isVideo() {
     return true;
  }

  @Override
  public final int getHeightAlignment() {
     return this.videoCapabilities.getHeightAlignment();
  }

  @Override
  public final int getWidthAlignment() {
     return this.videoCapabilities.getWidthAlignment();
  }

  @Override
  public final Range getBitrateRange() {
     return this.videoCapabilities.getBitrateRange();
  }

  @Override
  public final Range getSupportedWidths() {
     return this.videoCapabilities.getSupportedWidths();
  }

  @Override
  public final Range getSupportedHeights() {
     return this.videoCapabilities.getSupportedHeights();
  }

  @Override
  public final Range getSupportedWidthsFor(int height) {
     try {
        // An IllegalArgumentException from the platform, for an unsupported height, is rethrown as
        // is. Any other throwable is wrapped in a new IllegalArgumentException, so callers handle
        // a single type.
        return this.videoCapabilities.getSupportedWidthsFor(height);
     } catch (Throwable e) {
        IllegalArgumentException illegalArgument;
        if (e instanceof IllegalArgumentException) {
           illegalArgument = (IllegalArgumentException)e;
        } else {
           illegalArgument = null;
        }

        throw illegalArgument == null ? new IllegalArgumentException(e) : illegalArgument;
     }
  }

  @Override
  public final Range getSupportedHeightsFor(int width) {
     try {
        // Same rule as getSupportedWidthsFor, with width as the input.
        return this.videoCapabilities.getSupportedHeightsFor(width);
     } catch (Throwable e) {
        IllegalArgumentException illegalArgument;
        if (e instanceof IllegalArgumentException) {
           illegalArgument = (IllegalArgumentException)e;
        } else {
           illegalArgument = null;
        }

        throw illegalArgument == null ? new IllegalArgumentException(e) : illegalArgument;
     }
  }

  @Override
  public final boolean isSizeSupported(int width, int height) {
     // Checks the exact width-height pair, such as 1920x1080, rather than each side's range alone.
     return this.videoCapabilities.isSizeSupported(width, height);
  }


   public VideoCodecCapabilities(MediaCodecInfo codecInformation, String type) {
      super(codecInformation, type);
      // getVideoCapabilities gives null when the codec type is not a video type, so the type
      // passed in must be a video one.
      this.videoCapabilities = ((MediaCodecInfo.CodecCapabilities)this.capabilities).getVideoCapabilities();
   }
}
