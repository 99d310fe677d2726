package app.search2;

public enum SweepEvent {
	START,
	LINE,
	CURVE,
	GAP,
	END
}
