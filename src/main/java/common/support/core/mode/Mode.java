package common.support.core.mode;

/**
 * Modes compared with SplineInterpolator.sampleMode in the walk of PathSolver.
 */
public enum Mode {
	START,
	END
}
