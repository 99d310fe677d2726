package animation.curve;

public class ValueEncoder {
}
