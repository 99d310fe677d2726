package core.base.shared.state;

/**
 * Modes compared with SplineInterpolator.mode and interpolation in the walk of AbstractItemAdapter and others.
 */
public enum Mode {
	NEXT,
	NONE,
	START,
	END
}
