package placement;

/** How a piece is placed. */
public enum Mode {
    NORMAL;

    /** Whether the piece is raised: every mode but NORMAL is. */
    public boolean isActive() {
        return this != NORMAL;
    }
}
