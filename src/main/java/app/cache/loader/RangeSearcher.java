package app.cache.loader;

public class RangeSearcher {
}
