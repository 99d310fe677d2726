package context.cache.loader;

public class Resolver {
}
