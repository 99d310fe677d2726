package shape;

public class Segment {
}
