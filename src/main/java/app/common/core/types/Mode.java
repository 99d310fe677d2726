package app.common.core.types;

/**
 * Modes used by Stopwatch.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
