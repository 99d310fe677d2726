package encoding;

public class VarIntCodec {
}
