package engine.base.common.flow;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PlaybackConfig and CurveRenderer3.
 */
public enum Phase {
	NONE,
	ALIGNED,
	LINKED
}
