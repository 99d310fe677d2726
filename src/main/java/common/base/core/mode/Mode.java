package common.base.core.mode;

/**
 * Modes compared with SplineInterpolator.blendMode in the walk of SpawnTimer.
 */
public enum Mode {
	START,
	END
}
