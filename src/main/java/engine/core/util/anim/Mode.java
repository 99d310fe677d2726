package engine.core.util.anim;

/**
 * Modes compared with SplineInterpolator.kind in the walk of QueryBuilder.
 */
public enum Mode {
	NONE,
	PARTIAL
}
