/*
 * Serializes a packet of type T into a Netty ByteBuf and may throw any exception.
 */
package app.search3;

import io.netty.buffer.ByteBuf;

public interface PacketWriter<T> {
  void write(ByteBuf output, T packet) throws Exception;
}
