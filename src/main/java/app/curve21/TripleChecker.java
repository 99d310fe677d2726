package app.curve21;

/**
 * A checker of three int values.
 */
public interface TripleChecker {
    /**
     * Arguments arrive in sequence order: the two earlier values, then the newest.
     */
    boolean check(int previousPrevious, int previous, int next);
}
