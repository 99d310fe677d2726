package app6;

/**
 * An area of int values, read by position.
 */
public interface IntCombiner {
	int combine(int value, int second);
}
