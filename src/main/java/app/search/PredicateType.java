package app.search;

import app.animation.curve.SplineFeature;
import com.mojang.serialization.Codec;

/** The type of a predicate: names the codec that reads and writes predicates of that type. */
public interface PredicateType<P> {
    PredicateType<SplineFeature> SPLINE_FEATURE = () -> SplineFeature.CODEC;

    Codec<P> codec();
}
