package app.cache.loader;

public class Sink {
}
