package app12.app.curve20;

import app.curve.FeatureSettings;
import app.search4.ScatterArea;
import app.search5.OreConfig;

public class Feature {
    public static final Feature ZERO = new Feature();
    public static final Feature ONE = new Feature();
    public static final Feature TWO = new Feature();
    public static final Feature THREE = new Feature();
    public static final Feature ALT2 = new Feature();
    public static final Feature ENTRY_A = new Feature();
    public static final Feature ENTRY_B = new Feature();

    public Object with(OreConfig oreConfig) { return null; }

    public Object with(ScatterArea scatterArea) { return null; }

    public Object asFeature(FeatureSettings featureSettings) { return null; }
}
