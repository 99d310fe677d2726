package lib.motion.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of AbstractSolver.
 */
public enum Phase {
	INDEXED,
	SEEKING
}
