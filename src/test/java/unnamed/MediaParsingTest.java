/*
 * Robolectric tests for media parsing: ICY stream metadata, a FLAC SEEKTABLE parser, an Ogg FLAC
 * seeker and its seek map, two seek maps over index arrays, and an AAC ADTS frame builder. A
 * helper builds SEEKTABLE bytes; parsing them gives a holder whose primary array holds sample
 * numbers and whose secondary array holds byte offsets, and the seeker tests take that holder as
 * input.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodec;
import androidx.media3.extractor.FlacStreamMetadata;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaParsingTest {
    private static StreamInfo icy(byte[] bytes) {
        // Decodes into a fresh buffer and takes the first entry, which these tests expect to be a
        // StreamInfo.
        return (StreamInfo) new IcyMetadataDecoder().decode(new MetadataBuffer(), ByteBuffer.wrap(bytes)).entries[0];
    }

    @Test
    public void icyMetadataGivesTheLastStreamTitleAndUrlWhateverTheirCase() {
        // Keys match without regard to case, so StreamTitle replaces the earlier streamtitle;
        // unknown keys such as Other are ignored.
        StreamInfo info = icy("streamtitle='Old';StreamTitle='A - B';StreamUrl='http://x/y';Other='z';".getBytes(UTF_8));
        assertEquals("A - B", info.title);
        assertEquals("http://x/y", info.url);
    }

    @Test
    public void icyMetadataThatIsNotUtf8IsReadAsLatin1AndKeepsItsBytes() {
        // In Latin-1 the é is one byte that is not valid UTF-8, so the text is read as Latin-1;
        // the raw bytes are kept unchanged, and with no StreamUrl the url stays null.
        byte[] bytes = "StreamTitle='Caf\u00e9';".getBytes(ISO_8859_1);
        StreamInfo info = icy(bytes);
        assertEquals("Caf\u00e9", info.title);
        assertNull(info.url);
        assertArrayEquals(bytes, info.rawMetadata);
    }

    /** A SEEKTABLE block: type byte, 24-bit length, 18-byte points (sample, offset, 2 skipped), then one more byte. */
    private static ByteReader seekTable(long... samplesAndOffsets) {
        // Each point takes 18 bytes: an 8-byte sample, an 8-byte offset and 2 skipped bytes. The
        // 24-bit length is a zero byte followed by a short, which fits up to 3640 points.
        int points = samplesAndOffsets.length / 2;
        ByteBuffer block = ByteBuffer.allocate(4 + points * 18 + 1).put((byte) 3).put((byte) 0).putShort((short) (points * 18));
        for (int i = 0; i < points; i++) {
            block.putLong(samplesAndOffsets[2 * i]).putLong(samplesAndOffsets[2 * i + 1]).putShort((short) 0);
        }
        // array() returns the whole backing array, including the final byte that was never written
        // and so stays zero.
        return new ByteReader(block.array());
    }

    @Test
    public void flacSeekTableEndsAtThePlaceholderPointAndSkipsToTheBlockEnd() {
        // Sample -1, all bits set, is the placeholder point: parsing keeps only the two points
        // before it, yet the reader ends at the block end, 4 + 3 * 18 = 58, before the extra byte.
        ByteReader reader = seekTable(0, 0, 4096, 1000, -1, 0);
        DualRoleHolder table = IndexParser.parse(reader);
        assertArrayEquals(new long[] {0, 4096}, (long[]) table.primary);
        assertArrayEquals(new long[] {0, 1000}, (long[]) table.secondary);
        assertEquals(4 + 3 * 18, reader.position);
    }

    @Test
    public void oggFlacSeekerHandsOutTheTableGranuleAtOrBeforeTheTargetOnce() {
        OggSeekState seeker = new OggSeekState();
        seeker.pageHeaderData = IndexParser.parse(seekTable(0, 0, 4096, 1000, 8192, 2000));
        // For sample 5000 the last table point at or before it is 4096, returned as -(4096 + 2);
        // the next call gives -1, as the point is handed out only once.
        seeker.seekTo(5000);
        assertEquals(-(4096 + 2), seeker.nextPosition(null));
        assertEquals(-1, seeker.nextPosition(null));
    }

    @Test
    public void oggFlacSeekMapAnswersFromTheStreamsSeekTable() {
        // STREAMINFO: 4096-sample blocks, 44.1 kHz, 2 channels, 16 bits, 10 s.
        byte[] info = ByteBuffer.allocate(34).putShort((short) 4096).putShort((short) 4096)
                .putLong(10, (44100L << 44) | (1L << 41) | (15L << 36) | 441000).array();
        // The long at byte 10 follows the STREAMINFO layout: sample rate in the top 20 bits,
        // channels minus one in 3 bits, bits per sample minus one in 5 bits, then the 36-bit
        // sample count 441000. The table puts samples 44100 and 88200, one and two seconds, at
        // offsets 1000 and 2000.
        DualRoleHolder table = IndexParser.parse(seekTable(0, 0, 44100, 1000, 88200, 2000));
        OggSeekState seeker = new OggSeekState();
        seeker.source = new FlacStreamMetadata(info, 0).copyWithSeekTable(
                new FlacStreamMetadata.SeekTable((long[]) table.primary, (long[]) table.secondary));
        seeker.pageHeaderData = table;
        // Table offsets count from pageStart, so for 1.5 s the bracketing points at 1 s and 2 s
        // sit at 1000 + 500 = 1500 and 2000 + 500 = 2500.
        seeker.pageStart = 500;
        SeekMap map = seeker.createSeekMap();
        assertTrue(map.isSeekable());
        // 441000 samples at 44100 Hz last 10 s, that is 10,000,000 µs.
        assertEquals(10_000_000, map.getDurationUs());
        SeekPointPair points = map.getSeekPoints(1_500_000);
        assertEquals(1_000_000, points.first.timeUs);
        assertEquals(1500, points.first.position);
        assertEquals(2500, points.second.position);
    }

    @Test
    public void indexSeekMapStartsAtZeroAndBracketsTheTime() {
        // Positions 100 and 200 sit at 1 s and 2 s in a 4 s stream. A time before the first entry
        // is bracketed by position 0 and the first entry; an exact match gives the same point
        // twice.
        SeekMapImpl map = new SeekMapImpl(4_000_000, new long[] {100, 200}, new long[] {1_000_000, 2_000_000});
        SeekPointPair before = map.getSeekPoints(500_000);
        assertEquals(0, before.first.position);
        assertEquals(1_000_000, before.second.timeUs);
        assertEquals(100, before.second.position);
        SeekPointPair exact = map.getSeekPoints(2_000_000);
        assertEquals(200, exact.first.position);
        assertEquals(exact.first, exact.second);
    }

    @Test
    public void interpolatingSeekMapMapsTimesAndPositionsBothWays() {
        InterpolatingSeekMap map = new InterpolatingSeekMap(-9223372036854775807L, new long[] {100, 200}, new long[] {0, 50});
        // The asserts read the time array as milliseconds: 50 gives 50,000 µs, and 25,000 µs lies
        // halfway between positions 100 and 200, at 150, in both directions.
        assertEquals(50_000, map.getDurationUs());
        SeekEntry middle = map.getSeekPoints(25_000).first;
        assertEquals(25_000, middle.timeUs);
        assertEquals(150, middle.position);
        assertEquals(25_000, map.getTimeUs(150));
        // A time past the end clamps to the last position, 200.
        assertEquals(200, map.getSeekPoints(1_000_000).first.position);
    }

    @Test
    public void adtsFrameHasTheHeaderForRateChannelsProfileAndLength() {
        byte[] payload = new byte[100];
        payload[0] = 42;
        // 44100 Hz, 2 channels, profile 2 (AAC LC); the 7-byte header, which has no CRC, plus the
        // 100-byte payload gives 107 bytes.
        byte[] frame = new AacAdtsPacketizer(44100, 2, 2).buildAdtsFrame(ByteBuffer.wrap(payload), new MediaCodec.BufferInfo());
        assertEquals(107, frame.length);
        // FF F9 is the sync word with MPEG-2 and no CRC; 0x50 gives profile 1 (object type minus
        // one) and rate index 4; 0x80 ends channel count 2; the 13-bit length 107 runs from 0x80
        // through 0x0D into 0x7F; the remaining ones mean fullness 0x7FF and one raw block, then
        // the payload byte 42.
        assertArrayEquals(new byte[] {-1, -7, 0x50, (byte) 0x80, 0x0D, 0x7F, -4, 42},
                java.util.Arrays.copyOf(frame, 8));
    }
}
