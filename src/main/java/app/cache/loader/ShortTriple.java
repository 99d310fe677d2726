package app.cache.loader;

public class ShortTriple {
}
