package world.cache.loader;

public class Entity {
}
