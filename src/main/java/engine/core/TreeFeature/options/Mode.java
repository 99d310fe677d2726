package engine.core.TreeFeature.options;

/**
 * Modes used by ResampleTask.
 */
public enum Mode {
	FIRST,
	LAST
}
