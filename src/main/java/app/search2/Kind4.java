package app.search2;

public enum Kind4 {
	DEFAULT,
	CURVE,
	PATH
}
