package geometry;

public enum Phases {
	X,
	Y,
	Z;
}
