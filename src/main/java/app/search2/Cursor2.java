package app.search2;

public enum Cursor2 {
	START_KEY,
	END_KEY
}
