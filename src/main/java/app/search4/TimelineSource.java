package app.search4;

public interface TimelineSource {
}
