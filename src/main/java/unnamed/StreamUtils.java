package unnamed;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public abstract class StreamUtils {
   /**
    * Copies until read returns -1 and returns the total byte count. Neither stream is closed here.
    */
   public static final long copy(InputStream input, OutputStream out) throws IOException {
      byte[] buffer = new byte[8192];
      int bytes = input.read(buffer);
      long bytesCopied = 0L;

      for (; bytes >= 0; bytes = input.read(buffer)) {
         out.write(buffer, 0, bytes);
         bytesCopied += (long) bytes;
      }

      return bytesCopied;
   }

   public static final byte[] readAllBytes(FileInputStream input) throws IOException {
      // available() is only a sizing hint; the buffer never starts below 8192 bytes and grows as
      // needed.
      ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(8192, input.available()));
      copy(input, out);
      byte[] bytes = out.toByteArray();
      bytes.getClass();
      return bytes;
   }

   /**
    * Reads the stream to its end as UTF-8 text. The stream is not closed here.
    */
   public static final String readFully(FileInputStream input) throws IOException {
      return new String(readAllBytes(input), StandardCharsets.UTF_8);
   }

   /**
    * A null stream is skipped; a failure to close is logged with the message, not thrown.
    */
   public static final void closeQuietly(Closeable closeable, String message) {
      if (closeable == null) {
         return;
      }
      try {
         closeable.close();
      } catch (IOException e) {
         Log.e("FirebaseCrashlytics", message, e);
      }
   }
}
