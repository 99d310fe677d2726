/*
 * Callback contract that takes in Netty byte buffers and channel errors; both methods may throw
 * checked exceptions.
 */
package app.curve2;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

public interface InboundListener {
    void receive(ByteBuf buf) throws Exception;
    void onError(ChannelHandlerContext ctx, Throwable cause) throws Exception;
}
