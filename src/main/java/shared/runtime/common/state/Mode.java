package shared.runtime.common.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of NodeWalker.
 */
public enum Mode {
	LOW,
	HIGH
}
