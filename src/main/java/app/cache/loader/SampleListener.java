package app.cache.loader;

public class SampleListener {
}
