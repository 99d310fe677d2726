package lib.engine.core.anim;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SampleMessage and KeyFrameSeeker.
 */
public enum Phase {
	NONE,
	TIMED,
	PARTIAL
}
