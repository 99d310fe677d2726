package world.cache.loader;

public class SampleStore {
    public static final SampleStore DISTANCE = new SampleStore();

    public static final SampleStore INDEX = new SampleStore();

    /** The stat of this kind for the value: one kind and value always give equal stats. */
    public Object indexOf(SampleStore sampleStore) {
        return java.util.Arrays.asList(this, sampleStore);
    }
}
