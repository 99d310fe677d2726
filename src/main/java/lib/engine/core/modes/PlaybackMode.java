package lib.engine.core.modes;

public enum PlaybackMode {
    INDEXED, SEEKING;
}
