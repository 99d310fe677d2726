package shared.base.common.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of SequenceSearcher and ScrollingTextButton.
 */
public enum Phase {
	NONE,
	PARTIAL,
	ADVANCE
}
