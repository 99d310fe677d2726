package segment;

public class SegmentType {
}
