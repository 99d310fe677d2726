package app2.cache.loader;

public class Resolver {
    public Resolver() {
    }
}
