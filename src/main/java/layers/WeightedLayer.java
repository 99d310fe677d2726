package layers;

import app.curve20.SeededRandom;
import java.util.List;

public class WeightedLayer {
    private SeededRandom seededRandom;
    private List list;

    public WeightedLayer(SeededRandom seededRandom, List list) {
        this.seededRandom = seededRandom;
        this.list = list;
    }

    public double apply(double value, double value2, double value3) { return 0.0; }
}
