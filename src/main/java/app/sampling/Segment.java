package app.sampling;

public class Segment {
}
