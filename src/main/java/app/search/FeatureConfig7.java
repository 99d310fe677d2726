package app.search;

/** The settings a placement is configured with; DEFAULT_CONFIG carries none. */
public interface FeatureConfig7 {
    FeatureConfig7 DEFAULT_CONFIG = new FeatureConfig7() {
    };
}
