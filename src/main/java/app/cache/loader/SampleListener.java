package app.cache.loader;

/** Receives the values unpacked from a packed array, each with its index (BitPacker). */
@FunctionalInterface
public interface SampleListener {
    void onSampleRange(int index, int value);
}
