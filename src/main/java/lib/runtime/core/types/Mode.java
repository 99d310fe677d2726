package lib.runtime.core.types;

/**
 * Modes compared with SplineInterpolator.mode in the walk of AudioTrack.
 */
public enum Mode {
	START,
	END
}
