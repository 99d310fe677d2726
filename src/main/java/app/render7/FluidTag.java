package app.render7;

public enum FluidTag {
    DOWN, UP;
}
