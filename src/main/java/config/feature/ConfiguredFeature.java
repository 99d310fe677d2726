package config.feature;

import java.util.Random;

import app.curve.HeightRange;
import app.curve23.CarverConfiguration;
import app.render.curve.BlockBounds;
import app.render.curve.TimedSource;
import app.render5.Feature;
import app.text.layout.Vector3;

/** A feature together with the configuration it is placed with. */
public class ConfiguredFeature<C extends CarverConfiguration> {
    public final Feature<C> feature;
    public final C config;

    public ConfiguredFeature(Feature<C> feature, C config) {
        this.feature = feature;
        this.config = config;
    }

    // Places the feature at origin with its own configuration.
    public boolean generate(TimedSource level, BlockBounds bounds, HeightRange range, Random random, Vector3 origin) {
        return feature.place(level, bounds, range, random, origin, config);
    }
}
