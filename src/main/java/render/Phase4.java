package render;

public enum Phase4 {
    DEFAULT;
}
