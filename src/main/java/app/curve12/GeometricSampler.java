package app.curve12;

import java.util.Random;

public class GeometricSampler {
    private static int sampleCount;

    public static int sampleCount(Random random) {
        return sampleCount;
    }
}
