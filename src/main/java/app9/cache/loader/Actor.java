package app9.cache.loader;

public class Actor {
}
