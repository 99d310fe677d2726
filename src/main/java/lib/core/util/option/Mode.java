package lib.core.util.option;

/**
 * Modes compared with SplineInterpolator.blend in the walk of SlotScreen.
 */
public enum Mode {
	DIRECT,
	LOWER
}
