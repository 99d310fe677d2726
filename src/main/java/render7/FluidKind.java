package render7;

public enum FluidKind {
    WATER;
}
