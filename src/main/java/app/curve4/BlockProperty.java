package app.curve4;

/** A block state property whose values are the constants of an enum, such as the sides a wire runs to. */
public class BlockProperty<T extends Comparable<T>> extends Key<T> {
}
