package lib.engine.core.anim;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SampleMessage and KeyFrameSeeker.
 */
public enum Mode {
	FIRST,
	SURFACE,
	NONE,
	OCEAN_FLOOR
}
