package base.engine.core.fit;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ChunkOverlayRenderer.
 */
public enum Phase {
	NONE,
	STEPPED
}
