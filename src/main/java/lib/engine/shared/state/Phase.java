package lib.engine.shared.state;

/**
 * Phases used by SearchException.
 */
public enum Phase {
	COUNT,
	TIME
}
