package core.lib.common.state;

/**
 * Modes compared with SplineInterpolator.blend in the walk of ChunkCache.
 */
public enum Mode {
	START,
	END
}
