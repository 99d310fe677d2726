package tags;

public enum FluidTags {
    BLOCKING;
}
