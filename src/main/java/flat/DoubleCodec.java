package flat;

/**
 * The codec of double values (app.render4.DoubleCodec), under the name this package reads it by.
 */
public class DoubleCodec extends app.render4.DoubleCodec {
}
