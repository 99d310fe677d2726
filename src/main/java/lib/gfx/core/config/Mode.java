package lib.gfx.core.config;

/**
 * Modes used by RangeSorter.
 */
public enum Mode {
	UNDERSHOOT,
	OVERSHOOT
}
