package core.flow;

/**
 * Modes compared with SplineInterpolator.mode in the walk of FenceBlock.
 */
public enum Mode {
	START,
	END
}
