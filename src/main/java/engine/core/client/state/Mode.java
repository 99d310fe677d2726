package engine.core.client.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of MenuListener2.
 */
public enum Mode {
	START,
	END
}
