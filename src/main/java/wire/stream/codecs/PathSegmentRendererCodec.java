package wire.stream.codecs;

public class PathSegmentRendererCodec {
}
