package shared.engine.core.mode;

/**
 * Phases compared with SplineInterpolator.mode and kind in the walk of BandRenderer and others.
 */
public enum Phase {
	NONE,
	ACTIVE,
	START,
	END,
	SCAN,
	PARTIAL,
	THRESHOLD
}
