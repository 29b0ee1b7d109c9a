// Stands in for Media3's AsynchronousMediaCodecAdapter.Factory with its thread suppliers; Media3's default factory,
// forced to the asynchronous adapter, makes the adapter.
package unnamed;

import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import java.io.IOException;

public final class AsyncCodecAdapterFactory {
    public HandlerThreadFactory callbackThreads;
    public HandlerThreadFactory queueingThreads;
    public boolean enabled;

    public MediaCodecAdapter createCodecAdapter(MediaCodecAdapter.Configuration config) throws IOException {
        // Unlike Media3's, ignores both thread factories.
        return new DefaultMediaCodecAdapterFactory().forceEnableAsynchronous()
                .experimentalSetAsyncCryptoFlagEnabled(enabled).createAdapter(config);
    }
}
