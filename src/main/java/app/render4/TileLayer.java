package app.render4;

import java.util.List;

import app.render5.Feature;

/** Features picked each by its chance, and the one placed when none is picked. */
public class TileLayer {
    public final List<Feature.Weighted> features;
    public final Feature.Wrapped fallback;

    public TileLayer(List<Feature.Weighted> features, Feature.Wrapped fallback) {
        this.features = features;
        this.fallback = fallback;
    }
}
