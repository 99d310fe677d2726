package app.layout;

import wire.stream.codecs.ByteArrayCodec;

/**
 * Bytes written as their count, as a VarInt, followed by the bytes (the ByteArrayCodec form).
 */
public class PageResolver extends ByteArrayCodec {
}
