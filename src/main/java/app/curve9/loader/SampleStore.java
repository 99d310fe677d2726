package app.curve9.loader;

import java.util.ArrayList;
import java.util.List;

import app.curve2.CacheKey;

/**
 * The cache keys known to the program, in the order they were added.
 */
public class SampleStore {
    public static final List<CacheKey> entries = new ArrayList<>();
}
