package curve14;

public enum Defaults {
	OPTION
}
