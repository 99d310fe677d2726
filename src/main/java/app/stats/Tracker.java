package app.stats;

public enum Tracker {
	ITEM_APPLIED
}
