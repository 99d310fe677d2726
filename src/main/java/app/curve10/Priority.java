package app.curve10;

public enum Priority {
    CLOSEST,
    HIGH,
    LOW,
    NORMAL;

    /** Whether a trace in this mode stops at the fluid: any fluid there is picked. */
    public boolean matches(render.FluidState fluid) {
        return !fluid.isEmpty();
    }
}
