package app.curve9;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import org.jcodec.codecs.aac.ADTSParser;
import org.jcodec.common.io.NIOUtils;

/**
 * Splits a stream of framed compressed audio into its packets: each frame starts with a header
 * (a 12-bit sync word 0xFFF, the stream's settings and the frame's length) and the packet
 * follows it. The first header also gives the settings the decoder is set up with.
 */
public class StreamReader {
    /** The header's length without and with its 2-byte check sum. */
    private static final int HEADER_SIZE = 7;
    private static final int CHECKSUM_SIZE = 2;

    private final DataInputStream in;
    private final byte[] source;
    /** The header read ahead by the constructor, handed to the first readPacket. */
    private ADTSParser.Header pending;

    public StreamReader(InputStream stream) throws IOException {
        this.in = new DataInputStream(stream);
        this.pending = this.readHeader();
        this.source = NIOUtils.toArray(ADTSParser.adtsToStreamInfo(this.pending));
    }

    /** The settings the decoder is set up with, as the first frame's header gives them. */
    public byte[] getSource() {
        return this.source;
    }

    /** The next frame's packet, without its header; an EOFException once the stream ends. */
    public byte[] readPacket() throws IOException {
        ADTSParser.Header header = this.pending != null ? this.pending : this.readHeader();
        this.pending = null;
        int headerSize = HEADER_SIZE;
        if (header.getCrcAbsent() == 0) {
            this.in.readFully(new byte[CHECKSUM_SIZE]);
            headerSize += CHECKSUM_SIZE;
        }
        if (header.getSize() < headerSize) {
            throw new IOException("frame shorter than its header");
        }
        byte[] packet = new byte[header.getSize() - headerSize];
        this.in.readFully(packet);
        return packet;
    }

    /** Skips to the next sync word and reads the header that starts there. */
    private ADTSParser.Header readHeader() throws IOException {
        byte[] bytes = new byte[HEADER_SIZE];
        int first = this.in.read();
        while (true) {
            if (first < 0) {
                throw new EOFException();
            }
            int second = this.in.read();
            if (second < 0) {
                throw new EOFException();
            }
            if (first == 0xFF && (second & 0xF0) == 0xF0) {
                bytes[0] = (byte) first;
                bytes[1] = (byte) second;
                this.in.readFully(bytes, 2, HEADER_SIZE - 2);
                ADTSParser.Header header = ADTSParser.read(java.nio.ByteBuffer.wrap(bytes));
                if (header == null) {
                    throw new IOException("bad frame header");
                }
                return header;
            }
            first = second;
        }
    }
}
