package app.curve4;

/** A point in the climate space a biome is placed at: temperature, humidity, altitude, weirdness, and its weight. */
public class Bounds {
    public final float temperature;
    public final float humidity;
    public final float altitude;
    public final float weirdness;
    public final float weight;

    public Bounds(float temperature, float humidity, float altitude, float weirdness, float weight) {
        this.temperature = temperature;
        this.humidity = humidity;
        this.altitude = altitude;
        this.weirdness = weirdness;
        this.weight = weight;
    }
}
