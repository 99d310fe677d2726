package lib.render.core.mode;

/**
 * Modes compared with SplineInterpolator.blendMode in the walk of TargetGoal.
 */
public enum Mode {
	START,
	END
}
