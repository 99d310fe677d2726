package shared.base.core.flow;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PuzzleGenerator.
 */
public enum Phase {
	NONE,
	SYNC
}
