package storage.cache.loader;

public class LoadError {
}
