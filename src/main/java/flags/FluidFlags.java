package flags;

public enum FluidFlags {
    LIQUID
}
