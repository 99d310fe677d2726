package app.curve23;

/** The climate point of a biome, as the curve23 samplers name app.curve4.Bounds. */
public class Bounds extends app.curve4.Bounds {
    public Bounds(float temperature, float humidity, float altitude, float weirdness, float weight) {
        super(temperature, humidity, altitude, weirdness, weight);
    }
}
