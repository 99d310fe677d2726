package render.codec;

public class StringCodec {
}
