package app2;

public enum Half {
	BOTTOM,
	TOP
}
