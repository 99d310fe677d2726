package app.render5;

import app.curve13.PerlinNoise;
import app.curve7.Combiner;
import app.curve8.ParticleBase;
import app.curve8.Region6;
import app6.IntCombiner;

public interface Resolver<T> extends Region6, ParticleBase.Sampler2 {
    default void adjustRange(long cellX, long cellZ) {
    }

    default PerlinNoise getCursor() {
        return null;
    }

    @Override
    default int indexAt(int n) {
        return 0;
    }

    default T resolve(Combiner combiner) {
        return null;
    }

    default IntCombiner restrict(Combiner combiner, IntCombiner other) {
        return null;
    }

    default IntCombiner span(Combiner combiner, IntCombiner a, IntCombiner b) {
        return null;
    }
}
