package base.engine.core.flags;

/**
 * Modes compared with SplineInterpolator.selection and filter in the walk of AbstractFarmAnimal and SegmentList.
 */
public enum Mode {
	CURRENT,
	NEXT,
	OCEAN_FLOOR,
	SURFACE
}
