package app.variant.types;

public enum Variant {
	PRIMARY,
	SECONDARY;
}
