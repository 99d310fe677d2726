package app.cache.loader;

public class Resolver {
}
