package data.cache.loader;

import java.util.HashSet;

import app.KeyExtractor;
import app.animation.curve.Block;
import app.curve11.Item2;

/**
 * The columns of the statistics list: the first counts blocks, the other five items. Which blocks
 * and items each counts, and the names they are shown under, are the host's; these stand-ins count
 * none and carry no name.
 */
public final class SampleStore {
    public static final KeyExtractor<Block> FIRST_KEY = new KeyExtractor<>(new HashSet<>(), null);
    public static final KeyExtractor<Item2> SECOND_KEY = new KeyExtractor<>(new HashSet<>(), null);
    public static final KeyExtractor<Item2> THIRD_KEY = new KeyExtractor<>(new HashSet<>(), null);
    public static final KeyExtractor<Item2> FOURTH_KEY = new KeyExtractor<>(new HashSet<>(), null);
    public static final KeyExtractor<Item2> FIFTH_KEY = new KeyExtractor<>(new HashSet<>(), null);
    public static final KeyExtractor<Item2> SIXTH_KEY = new KeyExtractor<>(new HashSet<>(), null);

    private SampleStore() {
    }
}
