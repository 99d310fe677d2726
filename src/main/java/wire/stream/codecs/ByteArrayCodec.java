package wire.stream.codecs;

public class ByteArrayCodec {
}
