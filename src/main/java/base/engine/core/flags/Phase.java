package base.engine.core.flags;

/**
 * Phases compared with SplineInterpolator.mode in the walk of AbstractFarmAnimal and SegmentList.
 */
public enum Phase {
	NONE,
	OCEAN_FLOOR,
	RANGED
}
