package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class DumpFormatter {
    /**
     * Reads every remaining byte as space-separated uppercase hex, then restores the original
     * position so the caller's read state does not change.
     */
    public static String toHexString(ByteBuffer byteBuffer) {
        if (byteBuffer == null) {
            return "null";
        }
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

    /**
     * The input is divided by 1000 before splitting, so it is treated as a unit 1000 times finer
     * than milliseconds. For example, 3723456000 becomes 3723456 ms, which formats as
     * 01:02:03.456.
     */
    public static String formatDuration(long j) {
        long j2 = j / 1000;
        TimeUnit timeUnit = TimeUnit.HOURS;
        long millis = j2 / timeUnit.toMillis(1);
        long millis2 = j2 - timeUnit.toMillis(millis);
        TimeUnit timeUnit2 = TimeUnit.MINUTES;
        long millis3 = millis2 / timeUnit2.toMillis(1);
        long millis4 = j2 - (timeUnit.toMillis(millis) + timeUnit2.toMillis(millis3));
        TimeUnit timeUnit3 = TimeUnit.SECONDS;
        return String.format(Locale.US, "%02d:%02d:%02d.%03d", new Object[]{Long.valueOf(millis), Long.valueOf(millis3), Long.valueOf(millis4 / timeUnit3.toMillis(1)), Long.valueOf(j2 - (timeUnit.toMillis(millis) + (timeUnit2.toMillis(millis3) + timeUnit3.toMillis(millis4 / timeUnit3.toMillis(1)))))});
    }
}
