package base.common.util.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of TrackRenderer and ModelRenderer.
 */
public enum Mode {
	SURFACE,
	LOWER,
	START,
	END
}
