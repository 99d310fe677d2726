package engine.base.core.settings;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of TextLayout and others.
 */
public enum Phase {
	FIXED,
	ADAPTIVE,
	NONE,
	PARTIAL
}
