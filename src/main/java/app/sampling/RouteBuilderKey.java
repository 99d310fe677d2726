package app.sampling;

/**
 * The context a map layer is made in: a seed mixed from the world seed and the layer's salt, a
 * per-cell random source reset for each cell, and the value cache the layer's areas share; the
 * sampler does all of it.
 */
public class RouteBuilderKey extends SeededSampler {
    public RouteBuilderKey(int cacheSize, long seed, long salt) {
        super(cacheSize, seed, salt);
    }
}
