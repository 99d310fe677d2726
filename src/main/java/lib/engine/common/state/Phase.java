package lib.engine.common.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of ChatRelay and AbstractZombieRenderer.
 */
public enum Phase {
	NONE,
	PARTIAL,
	START,
	END
}
