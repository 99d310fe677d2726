package shared.client.tools.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ComponentRegistry.
 */
public enum Mode {
	START,
	END
}
