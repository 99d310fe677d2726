/*
 * Defines how a value of type T is read out of a Netty ByteBuf.
 */
package app.curve8;

import io.netty.buffer.ByteBuf;

public interface Decoder2<T> {

  T decode(ByteBuf buf) throws Exception;
}
