// Stand-in for Media3's AudioCapabilitiesReceiver device callback.
package unnamed;

import android.media.AudioDeviceCallback;

public class DeviceCallback extends AudioDeviceCallback {
}
