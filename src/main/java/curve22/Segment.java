package curve22;

public class Segment {
}
