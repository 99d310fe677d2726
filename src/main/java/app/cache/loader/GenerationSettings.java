package app.cache.loader;

public class GenerationSettings {
}
