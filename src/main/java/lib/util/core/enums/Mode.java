package lib.util.core.enums;

/**
 * Modes compared with SplineInterpolator.mode in the walk of FieldDumper.
 */
public enum Mode {
	CURRENT,
	PREVIOUS
}
