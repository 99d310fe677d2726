package app2.cache.loader;

public class Entity {
    public Entity() {
    }
}
