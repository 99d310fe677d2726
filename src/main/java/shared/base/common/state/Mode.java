package shared.base.common.state;

/**
 * Modes compared with SplineInterpolator.kind and filter in the walk of SequenceSearcher and ScrollingTextButton.
 */
public enum Mode {
	WORLD_SURFACE,
	OCEAN_FLOOR,
	INDIGO,
	NEXT
}
