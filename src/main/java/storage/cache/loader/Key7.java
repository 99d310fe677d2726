package storage.cache.loader;

public class Key7 {
}
