package app.kinds;

public enum Category {
	DEFAULT
}
