package animation.curve;

public enum Placement {
    DEFAULTS;
}
