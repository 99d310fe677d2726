package app.curve18;

import java.nio.ByteBuffer;

/**
 * Describes a ByteBuffer together with its read, write and position indices and the length of
 * valid data.
 */
public interface BufferSource {

    /**
     * Returns the buffer from which data is written and/or read.
     */
    public ByteBuffer getBuffer();

    /**
     * Returns the read index (source position) of the buffer.
     */
    public int getReadIndex();

    /**
     * Returns the write index (target position) of the buffer.
     */
    public int getWriteIndex();

    /**
     * Returns the limit of the buffer; the shown code gives it no separate meaning.
     */
    public int getLimit();

    /**
     * Returns the actual size of the data held by the buffer, which may or may
     * not equal the size of the buffer.
     */
    public int getLength();

    /**
     * Returns the buffer position (source position) of the buffer.
     */
    public int getPosition();

}
