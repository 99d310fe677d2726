package app2.cache.loader;

public class Player extends entity.Entity {
    public Player() {
    }

    public void handle(SampleStore sampleStore) {
    }
}
