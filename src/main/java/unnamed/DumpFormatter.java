/*
 * Builds debug strings: a spaced hex dump of a buffer's remaining bytes, and a clock-style
 * rendering of a microsecond duration.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class DumpFormatter {
    public static String toHexString(ByteBuffer byteBuffer) {
        if (byteBuffer == null) {
            return "null";
        }
        // The position is restored in finally so the caller's buffer reads the same afterwards,
        // even if formatting throws. Bytes 0x0A, 0xFF give "0A FF"; trim drops the trailing space,
        // and an empty buffer gives "".
        int position = byteBuffer.position();
        try {
            byte[] bArr = new byte[byteBuffer.remaining()];
            byteBuffer.get(bArr);
            StringBuilder sb = new StringBuilder();
            for (byte b : bArr) {
                sb.append(String.format("%02X ", new Object[]{Byte.valueOf(b)}));
            }
            return sb.toString().trim();
        } finally {
            ((Buffer) byteBuffer).position(position);
        }
    }

    public static String formatDuration(long timeUs) {
        // Sub-millisecond parts are truncated, and hours are not capped at 24. For example,
        // 3,723,456,789 µs becomes 3,723,456 ms, which gives "01:02:03.456".
        long totalMs = timeUs / 1000;
        long hours = totalMs / TimeUnit.HOURS.toMillis(1);
        long afterHoursMs = totalMs - TimeUnit.HOURS.toMillis(hours);
        long minutes = afterHoursMs / TimeUnit.MINUTES.toMillis(1);
        long afterMinutesMs = totalMs - (TimeUnit.HOURS.toMillis(hours) + TimeUnit.MINUTES.toMillis(minutes));
        return String.format(Locale.US, "%02d:%02d:%02d.%03d", new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(afterMinutesMs / TimeUnit.SECONDS.toMillis(1)), Long.valueOf(totalMs - (TimeUnit.HOURS.toMillis(hours) + (TimeUnit.MINUTES.toMillis(minutes) + TimeUnit.SECONDS.toMillis(afterMinutesMs / TimeUnit.SECONDS.toMillis(1)))))});
    }
}
