package wire.stream.codecs;

public class TextCodec {
}
