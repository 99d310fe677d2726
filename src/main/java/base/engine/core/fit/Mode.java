package base.engine.core.fit;

/**
 * Modes compared with SplineInterpolator.certainty in the walk of ChunkOverlayRenderer.
 */
public enum Mode {
	START,
	END
}
