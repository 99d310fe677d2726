package app2.cache.loader;

public class Player {
    public Player() {
    }

    public void handle(SampleStore sampleStore) {
    }
}
