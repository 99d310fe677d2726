package world.cache.loader;

public class SampleStore {
}
