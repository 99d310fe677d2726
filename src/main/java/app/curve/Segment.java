package app.curve;

public class Segment {
}
