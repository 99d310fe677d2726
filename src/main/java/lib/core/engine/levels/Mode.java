package lib.core.engine.levels;

/**
 * Modes used by PathFinder.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
