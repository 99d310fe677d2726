package pathing;

public class PositionCodec {
}
