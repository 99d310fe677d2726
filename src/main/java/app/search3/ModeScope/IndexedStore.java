package app.search3.ModeScope;

public interface IndexedStore {
}
