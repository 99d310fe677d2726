package config;

/** How likely a carver is to carve at each start it is offered. */
public class Density {
    public final float probability;

    public Density(float probability) {
        this.probability = probability;
    }
}
