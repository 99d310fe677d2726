package app.search4;

public class TimelineSource {
}
