package app.layout;

public class IndexedEvent {
}
