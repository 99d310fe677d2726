package app.render.curve;

public enum DataParameterRegistry {
    BYTE;
}
