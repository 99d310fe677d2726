package base.shared.core.mode;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of GlTexture and others.
 */
public enum Mode {
	SURFACE,
	CEIL,
	INDEXED,
	TIMED,
	PRIMARY,
	SECONDARY
}
