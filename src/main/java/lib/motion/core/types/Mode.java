package lib.motion.core.types;

/**
 * Modes compared with SplineInterpolator.type in the walk of AbstractSolver.
 */
public enum Mode {
	CURRENT,
	NEXT
}
