package tree.feature.core.sampling;

/**
 * Modes compared with SplineInterpolator.mode in the walk of PathRenderer.
 */
public enum Mode {
	KEEP,
	LAST
}
