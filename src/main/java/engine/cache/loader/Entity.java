package engine.cache.loader;

public class Entity {
}
