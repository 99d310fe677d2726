package base.shared.core.mode;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of GlTexture and others.
 */
public enum Phase {
	NONE,
	BINARY,
	START,
	END,
	PARTIAL
}
