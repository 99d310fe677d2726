package pathing;

/**
 * A position codec (app2.PositionCodec), under the name this package writes it by.
 */
public class PositionCodec extends app2.PositionCodec {
}
