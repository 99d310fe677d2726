package shared.client.core.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of TextRenderer.
 */
public enum Mode {
	CURRENT,
	PREVIOUS
}
