package feature.config;

import app.curve23.CarverConfiguration;

import app.search.sorted.BlockState;

/**
 * Settings of a scattered surface feature: the bounds its counts are drawn from, the spread,
 * and the states it places.
 */
public class FeatureConfig implements CarverConfiguration {
    public final int minValue;
    public final int maxValue;
    public final int range;
    public final BlockState target;
    public final BlockState stateProvider;

    public FeatureConfig(int minValue, int maxValue, int range, BlockState target, BlockState stateProvider) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.range = range;
        this.target = target;
        this.stateProvider = stateProvider;
    }
}
