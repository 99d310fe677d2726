package app.cache.loader;

public class Viewport {
}
