package lib.base.common.type;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SequenceView.
 */
public enum Mode {
	START,
	END
}
