package lib.curve.engine.mode;

/**
 * Modes compared with SplineInterpolator.mode in the walk of SegmentLayout.
 */
public enum Mode {
	START,
	END
}
