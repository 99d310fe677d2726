package pathing;

public class IntValueCodec {
}
