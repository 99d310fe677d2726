package flat;

public class DoubleCodec {
}
