package app.render2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;

/**
 * Byte channel that also reports pending and ready state, supports reset, and can write a whole
 * buffer in one call.
 */
public interface ExtendedByteChannel extends ByteChannel {

    boolean isPending();

    void reset() throws IOException;

    boolean isReady();

    int writeFully(final ByteBuffer buffer) throws IOException;

    boolean isBlocking();
}
