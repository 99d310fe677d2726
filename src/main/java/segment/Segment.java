package segment;

public class Segment {
}
