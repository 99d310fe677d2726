package client.core.TreeFeature.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ProfileLookupHandler.
 */
public enum Mode {
	SURFACE,
	NEXT
}
