package app.common.core.types;

/**
 * Phases used by Stopwatch.
 */
public enum Phase {
	NONE,
	PARTIAL
}
