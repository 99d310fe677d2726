package lib.runtime.core.types;

/**
 * Phases compared with SplineInterpolator.kind in the walk of AudioTrack.
 */
public enum Phase {
	COUNT,
	TIME
}
