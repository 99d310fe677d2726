package app.search2;

/** A ranged item: one a mob uses on a target from a distance. */
public interface DoorNode {
    /** How far, in blocks, the item reaches. */
    int getNodeCount();
}
