package base.core.engine.flag;

/**
 * Phases compared with SplineInterpolator.mode in the walk of BoundedBuffer.
 */
public enum Phase {
	NONE,
	PARTIAL
}
