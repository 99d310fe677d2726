package engine.common.util.state;

public enum Layer {
    OCEAN_FLOOR, SURFACE;
}
