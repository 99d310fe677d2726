package config;

import app.search.GenerationContext;

/**
 * How many positions a scatter gives: count, plus extraCount when a roll falls below
 * extraChance.
 */
public class ScatterConfig implements GenerationContext {
    public final int count;
    public final float extraChance;
    public final int extraCount;

    public ScatterConfig(int count, float extraChance, int extraCount) {
        this.count = count;
        this.extraChance = extraChance;
        this.extraCount = extraCount;
    }
}
