package app.cache.loader;

public class Cursor {
}
