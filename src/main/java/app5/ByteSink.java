package app5;

/**
 * Receives byte ranges; implementations decide buffering and failure behaviour.
 */
public interface ByteSink {

    /**
     * Write a range of bytes to the sink.
     *
     * @param buf the data to write
     * @param offset the offset to start at
     * @param length the number of bytes to write
     */
    void write(byte[] buf,int offset,int length);
}
