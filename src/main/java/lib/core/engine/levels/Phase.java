package lib.core.engine.levels;

/**
 * Phases used by PathFinder.
 */
public enum Phase {
	NONE,
	PARTIAL
}
