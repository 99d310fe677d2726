package base.core.util.types;

/**
 * Modes compared with SplineInterpolator.valueMode in the walk of SearchTextField.
 */
public enum Mode {
	FIRST,
	LAST
}
