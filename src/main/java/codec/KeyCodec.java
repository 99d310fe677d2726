package codec;

public class KeyCodec {
}
