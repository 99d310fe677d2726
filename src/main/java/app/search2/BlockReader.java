package app.search2;

public enum BlockReader {
	NONE,
	HEAD,
	DEFAULT,
	MOVING
}
