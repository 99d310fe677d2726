package shared.base.core.flow;

/**
 * Modes compared with SplineInterpolator.blending in the walk of PuzzleGenerator.
 */
public enum Mode {
	KEEP,
	SNAP
}
