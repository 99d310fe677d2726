package app.curve19;

public class Segment {
    public Object limit;
    public Object config;
}
