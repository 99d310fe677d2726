package lib.base.common.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of ChannelMirrorWorker and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	RISING,
	INDEXED,
	BOUNDED,
	ACTIVE,
	SAMPLES,
	RANGE,
	STEP,
	FALLING,
	FIRST,
	LAST,
	COUNT,
	TIMED
}
