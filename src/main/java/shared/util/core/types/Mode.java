package shared.util.core.types;

/**
 * Modes compared with SplineInterpolator.blend in the walk of TableInterpolator.
 */
public enum Mode {
	EXACT,
	LOWER
}
