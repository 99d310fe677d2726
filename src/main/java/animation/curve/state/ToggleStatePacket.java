package animation.curve.state;

public class ToggleStatePacket {
}
