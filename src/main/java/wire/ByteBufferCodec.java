package wire;

public class ByteBufferCodec {
}
