package a.b.c.f;

/**
 * a keeps the found value and c takes the bound when SplineInterpolator.kind picks a segment value.
 */
public enum ao {
	a,
	c
}
