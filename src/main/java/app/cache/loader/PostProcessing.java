package app.cache.loader;

public class PostProcessing {
}
