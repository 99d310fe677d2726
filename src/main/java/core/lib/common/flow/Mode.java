package core.lib.common.flow;

/**
 * Modes compared with SplineInterpolator.mode in the walk of BackedSegmentRun.
 */
public enum Mode {
	START,
	END
}
