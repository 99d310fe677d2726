package app.cache.loader;

public class RenderContext {
}
