package app.curve12;

/**
 * The entry a layout cache keeps for one key. It holds only the key and samples nothing, so it
 * rejects each sampling operation with UnsupportedOperationException, as CurveSampler2 allows.
 */
public class CacheEntry implements app.search2.CurveSampler2 {
    /** The key the entry was made for. */
    private int i;

    public CacheEntry(int i) {
        this.i = i;
    }

    public static int getKey(CacheEntry cacheEntry) {
        return cacheEntry.i;
    }

    @Override
    public float[][] sample(float[] input) {
        throw new UnsupportedOperationException("cache entry " + this.i + " holds no samples");
    }

    @Override
    public float[][] sample(float[] input, float[] other) {
        throw new UnsupportedOperationException("cache entry " + this.i + " holds no samples");
    }

    @Override
    public float[][] blend(float[] first, float[] second) {
        throw new UnsupportedOperationException("cache entry " + this.i + " holds no samples");
    }
}
