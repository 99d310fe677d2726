package lib.gfx.core.config;

/**
 * Phases used by RangeSorter.
 */
public enum Phase {
	NONE,
	FULL
}
