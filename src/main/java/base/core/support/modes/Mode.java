package base.core.support.modes;

/**
 * Modes compared with SplineInterpolator.mode in the walk of ShapeStyle.
 */
public enum Mode {
	START,
	END
}
