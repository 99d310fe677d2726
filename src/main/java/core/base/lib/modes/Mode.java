package core.base.lib.modes;

/**
 * Modes compared with SplineInterpolator.blendMode in the walk of SpawnEntry.
 */
public enum Mode {
	NONE,
	BOUND
}
