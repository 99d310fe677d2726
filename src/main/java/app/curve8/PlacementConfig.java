package app.curve8;

public class PlacementConfig {
    /** How many placement attempts a feature makes around its origin. */
    public final int maxTries;

    public PlacementConfig(int maxTries) {
        this.maxTries = maxTries;
    }
}
