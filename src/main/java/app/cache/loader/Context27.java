package app.cache.loader;

public class Context27 {
}
