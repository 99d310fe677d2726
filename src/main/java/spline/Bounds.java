package spline;

public enum Bounds {
	PREDICATE;
}
