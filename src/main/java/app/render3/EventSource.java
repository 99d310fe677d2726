package app.render3;

public class EventSource {
}
