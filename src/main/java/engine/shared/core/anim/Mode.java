package engine.shared.core.anim;

/**
 * Modes compared with SplineInterpolator.mode in the walk of ScrollPanel.
 */
public enum Mode {
	FIRST,
	LAST
}
