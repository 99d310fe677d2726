package base.common.util.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TrackRenderer and ModelRenderer.
 */
public enum Phase {
	NONE,
	PARTIAL
}
