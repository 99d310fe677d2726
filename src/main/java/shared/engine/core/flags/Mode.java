package shared.engine.core.flags;

/**
 * Modes compared with SplineInterpolator.mode in the walk of ObjectSequence.
 */
public enum Mode {
	FIRST,
	LAST
}
