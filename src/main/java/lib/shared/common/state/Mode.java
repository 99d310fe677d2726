package lib.shared.common.state;

/**
 * Modes compared with SplineInterpolator.kind and sampleMode in the walk of SceneFactory and others.
 */
public enum Mode {
	SURFACE,
	NEXT,
	OCEAN_FLOOR,
	CURRENT,
	START,
	END
}
