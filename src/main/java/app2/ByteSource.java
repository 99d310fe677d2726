package app2;

import java.io.IOException;

/**
 * Source of bytes that can be read and skipped, and that reports its position and length.
 */
public interface ByteSource {
    /**
     * Sentinel position or count meaning the end of the data.
     */
    long EOF = -1L;

    int read(byte[] buffer, int off, int len) throws IOException;

    boolean isMarkSupported();

    boolean isReady();

    long position();

   long length();

    /**
     * Returns the number of bytes actually skipped, which may be fewer than n.
     */
    long skip(long n);

}
