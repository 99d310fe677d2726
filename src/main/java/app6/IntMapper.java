package app6;

/**
 * A one-to-one map of ints: inverse undoes forward.
 */
public interface IntMapper {
	int forward(int size);

	int inverse(int output);
}
