package cache.loader.node;

public class Entity {
}
