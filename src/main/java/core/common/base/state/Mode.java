package core.common.base.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CharBufferLocal.
 */
public enum Mode {
	SURFACE,
	LOW
}
