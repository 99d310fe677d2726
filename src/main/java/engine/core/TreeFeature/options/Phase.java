package engine.core.TreeFeature.options;

/**
 * Phases used by ResampleTask.
 */
public enum Phase {
	NONE,
	WINDOWED
}
