package app.curve6;

public enum Axis {
    CARVE,
    DEFAULT,
    NEAREST,
    PRIMARY,
    SOLID,
    SURFACE,
    TOP,
    WORLD_SURFACE,
    X,
    Y,
    Z;

    /**
     * Which blocks a height scan of this kind stops at: SOLID and PRIMARY stop at blocks that hold
     * things up or hold a liquid, every other kind at the first block that is not air.
     */
    public java.util.function.Predicate<app.search.sorted.BlockState> getMatcher() {
        switch (this) {
            case SOLID:
            case PRIMARY:
                return state -> state.isSolid() || state.isLiquid();
            default:
                return state -> !state.isAir();
        }
    }
}
