package render;

public enum OriginType {
    ORIGIN;
}
