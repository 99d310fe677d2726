package core.engine.base.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SegmentSeeker.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
