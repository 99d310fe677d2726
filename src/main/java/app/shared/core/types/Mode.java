package app.shared.core.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of IntMapTable.
 */
public enum Mode {
	START,
	TARGET
}
