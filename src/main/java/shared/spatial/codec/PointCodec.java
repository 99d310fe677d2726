package shared.spatial.codec;

public class PointCodec {
}
