package lib.base.common.types;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of ChannelMirrorWorker and others.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR,
	CURRENT,
	PREVIOUS,
	DIRECT,
	NONE,
	NEXT,
	FIRST,
	LAST,
	FLOOR,
	TRANSPARENT,
	GRAPHITE,
	COUNT,
	THRESHOLD,
	LOWER
}
