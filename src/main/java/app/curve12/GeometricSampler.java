package app.curve12;

import app.search.sorted.BlockState;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class GeometricSampler {
    private static int sampleCount;
    private static final Set<Object> inside = new HashSet<>();

    public static int sampleCount(Random random) {
        return sampleCount;
    }

    public static boolean isInside(BlockState blockState) {
        return inside.contains(blockState);
    }
}
