package world.cache.loader;

public class SampleStore {
    public static final SampleStore DISTANCE = new SampleStore();

    public static final SampleStore INDEX = new SampleStore();

    public Object indexOf(SampleStore sampleStore) {
        return null;
    }
}
