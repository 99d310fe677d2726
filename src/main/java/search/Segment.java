package search;

public class Segment {
}
