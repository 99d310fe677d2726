package storage.cache.loader;

public class Context27 {
}
