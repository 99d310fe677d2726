package base.core.engine.flag;

/**
 * Modes compared with SplineInterpolator.kind in the walk of BoundedBuffer.
 */
public enum Mode {
	OCEAN_FLOOR,
	BOTTOM
}
