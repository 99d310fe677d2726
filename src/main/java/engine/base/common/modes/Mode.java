package engine.base.common.modes;

/**
 * Modes compared with SplineInterpolator.mode and blendMode in the walk of Source4 and SegmentSolver.
 */
public enum Mode {
	START,
	END,
	HIGH,
	LOW
}
