package placement;

/** How a piece is placed. */
public enum Mode {
    NORMAL;
}
