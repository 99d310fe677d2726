package geometry;

public enum Axis {
	ROTATION,
	X,
	Y,
	Z;
}
