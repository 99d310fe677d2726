package engine.client.system.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ConfiguredFeature.
 */
public enum Mode {
	SURFACE,
	NEXT
}
