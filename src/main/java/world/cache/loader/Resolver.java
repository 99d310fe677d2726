package world.cache.loader;

public class Resolver {
}
