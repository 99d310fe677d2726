package lib.base.common.model;

/**
 * Modes compared with SplineInterpolator.valueMode in the walk of SegmentMixer.
 */
public enum Mode {
	START,
	END
}
