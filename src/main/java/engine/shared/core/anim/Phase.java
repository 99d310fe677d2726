package engine.shared.core.anim;

/**
 * Phases compared with SplineInterpolator.phase in the walk of ScrollPanel.
 */
public enum Phase {
	INDEXED,
	BOUNDED
}
