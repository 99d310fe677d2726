package types;

/**
 * Kinds used by CurveAnimator.
 */
public enum Kind {
	NORMAL
}
