package base.core.util.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SearchTextField.
 */
public enum Phase {
	NONE,
	TIMED
}
