package shared.util.core.state;

/**
 * Modes compared with SplineInterpolator.interpolation in the walk of TextResponseReader.
 */
public enum Mode {
	FIRST,
	LAST
}
