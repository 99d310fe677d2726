package cache.loader.keys;

public class Resolver {
}
