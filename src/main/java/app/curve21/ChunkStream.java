/*
 * Declares state queries, header and ByteBuffer access, and linking one stream to another.
 */
package app.curve21;

import java.nio.ByteBuffer;

import app.Header;

/**
 * A low-level Reader
 */
public interface ChunkStream {

  boolean isEmpty();
  boolean isOpen();
  boolean isComplete();
  boolean isReadable();
  boolean isClosed();

  Header getHeader();
  ByteBuffer getBuffer();

  void link(ChunkStream other);

}
