package signal;

public enum Orientation {
	HORIZONTAL,
	VERTICAL
}
