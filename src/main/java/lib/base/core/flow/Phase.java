package lib.base.core.flow;

/**
 * Phases compared with SplineInterpolator.mode and splineMethod in the walk of ShortValue and others.
 */
public enum Phase {
	NONE,
	FORWARD,
	INDEXED,
	RANGE,
	STEPPED,
	PARTIAL
}
