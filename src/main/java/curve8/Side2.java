package curve8;

/**
 * The nine cells of a side grid, in flag order: the three top cells, the three middle cells and
 * the three bottom cells, each from left to right.
 */
public enum Side2 {
    TOP_LEFT,
    TOP,
    TOP_RIGHT,
    LEFT,
    CENTER,
    RIGHT,
    BOTTOM_LEFT,
    BOTTOM,
    BOTTOM_RIGHT
}
