package curves;

public enum Curve {
	START;
}
