package pathing.optional;

public class OptionalPointCodec {
}
