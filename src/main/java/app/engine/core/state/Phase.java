package app.engine.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of BaseEffectRenderer and ProgressAnimator.
 */
public enum Phase {
	NONE,
	PARTIAL
}
