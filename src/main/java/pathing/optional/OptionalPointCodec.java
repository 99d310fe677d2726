package pathing.optional;

import values.NullablePointCodec;

/**
 * A position that may be missing, in the form of values.NullablePointCodec.
 */
public class OptionalPointCodec extends NullablePointCodec {
}
