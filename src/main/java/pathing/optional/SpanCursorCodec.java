package pathing.optional;

public class SpanCursorCodec {
}
