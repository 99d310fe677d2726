package base.lib.util.types;

/**
 * Modes compared with SplineInterpolator.mode in the walk of FloatingEntity.
 */
public enum Mode {
	NONE,
	PREVIOUS
}
