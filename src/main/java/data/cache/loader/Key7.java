package data.cache.loader;

public class Key7 {
}
