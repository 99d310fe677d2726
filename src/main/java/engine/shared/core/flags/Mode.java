package engine.shared.core.flags;

/**
 * Modes compared with SplineInterpolator.mode in the walk of BufferPool.
 */
public enum Mode {
	SURFACE,
	SNAP
}
