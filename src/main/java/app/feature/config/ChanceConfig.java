package app.feature.config;

/** How often a feature is placed: one try in chance, each kept with the given probability. */
public class ChanceConfig {
    public final int chance;
    public final double probability;

    public ChanceConfig(int chance, double probability) {
        this.chance = chance;
        this.probability = probability;
    }
}
