package app.curve5;

/**
 * Reads the blocks of a level: the path graph's block states, brightness and blocked cells.
 */
public interface BlockGetter extends PathGraph {
}
