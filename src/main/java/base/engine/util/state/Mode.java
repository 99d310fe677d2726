package base.engine.util.state;

/**
 * Modes compared with SplineInterpolator.curveMode in the walk of SegmentDispatcher.
 */
public enum Mode {
	LOWER,
	UPPER
}
