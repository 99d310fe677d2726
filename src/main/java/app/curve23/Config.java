package app.curve23;

/** How many points a spread tries, and the chance that each one is kept. */
public class Config {
    public int count;
    public float probability;

    public Config(int count, float probability) {
        this.count = count;
        this.probability = probability;
    }
}
