package lib.util.core.enums;

/**
 * Phases compared with SplineInterpolator.phase in the walk of FieldDumper.
 */
public enum Phase {
	COUNT,
	ROLLING
}
