package a.b.c.f;

/**
 * a walks fixed-size segments and b compares table values when SplineInterpolator.mode is read.
 */
public enum ap {
	a,
	b
}
