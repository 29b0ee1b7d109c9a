/*
 * Decodes a stream metadata block into one StreamInfo that holds the raw bytes and, when the text
 * can be read, the StreamTitle and StreamUrl values. The bytes are decoded as UTF-8, and as
 * ISO-8859-1 if that fails. The decoders are reset and the buffer rewound after each attempt, so
 * the raw copy starts at position 0.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataDecoder extends BufferMetadataDecoder {

    /**
     * DOTALL lets values span line breaks. Example: "StreamTitle='A -
     * B';StreamUrl='x';" gives title "A - B" and URL "x".
     */
    public static final Pattern METADATA_PATTERN = Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);
    /**
     * newDecoder reports malformed input instead of replacing it, which is what sends invalid
     * UTF-8 on to the Latin-1 attempt.
     */
    public final CharsetDecoder utf8Decoder = StandardCharsets.UTF_8.newDecoder();
    public final CharsetDecoder latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();

    @Override
    public final MetadataList decode(MetadataBuffer metadataBuffer, ByteBuffer byteBuffer) {
        CharsetDecoder latin1 = this.latin1Decoder;
        CharsetDecoder utf8 = this.utf8Decoder;
        String text = null;
        try {
            try {
                text = utf8.decode(byteBuffer).toString();
                utf8.reset();
                byteBuffer.rewind();
            } catch (CharacterCodingException e) {
                utf8.reset();
                byteBuffer.rewind();
                try {
                    text = latin1.decode(byteBuffer).toString();
                } catch (CharacterCodingException e2) {
                    // neither charset fits; the text stays unset
                } finally {
                    latin1.reset();
                    byteBuffer.rewind();
                }
            }
        } catch (Throwable th) {
            utf8.reset();
            byteBuffer.rewind();
            throw th;
        }
        // Copies limit bytes from the rewound buffer, so the whole block is kept even when no text
        // could be decoded.
        byte[] bytes = new byte[byteBuffer.limit()];
        byteBuffer.get(bytes);
        if (text == null) {
            return new MetadataList(new MetadataEntry[]{new StreamInfo(bytes, null, null)});
        }
        Matcher matcher = METADATA_PATTERN.matcher(text);
        String title = null;
        String url = null;
        // Each search resumes where the last match ended. Keys compare case-insensitively, and a
        // repeated key keeps its last value, so of two StreamTitle entries the second wins.
        for (int start = 0; matcher.find(start); start = matcher.end()) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if (key != null) {
                String lowerKey = CaseUtil.toLowerCase(key);
                if (!lowerKey.equals("streamurl")) {
                    if (lowerKey.equals("streamtitle")) {
                        title = value;
                    }
                } else {
                    url = value;
                }
            }
        }
        return new MetadataList(new MetadataEntry[]{new StreamInfo(bytes, title, url)});
    }
}
