package app.cache.loader;

public class KeyList {
}
