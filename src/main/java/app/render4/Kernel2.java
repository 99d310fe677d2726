package app.render4;

import app.curve20.SeededRandom;
import com.google.common.collect.ImmutableList;
import java.util.stream.IntStream;

public class Kernel2 {
    public Kernel2() {
    }

    public Kernel2(SeededRandom seededRandom, IntStream intStream) {
    }

    public Kernel2(SeededRandom seededRandom, ImmutableList<Integer> immutableList) {
    }

    public float sample(double d, double d2, double d3) {
        return 0.0F;
    }

    public float weightAt(double d, double d2, double d3) {
        return 0.0F;
    }
}
