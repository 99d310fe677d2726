package app.cache.loader;

public class SpanFactory {
}
