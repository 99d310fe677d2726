package app.curve19;

/** A placed feature: the feature that generates it and the configuration it generates with. */
public class Segment {
    public app.curve23.CarverConfiguration limit;
    public app.render5.Feature<?> config;
}
