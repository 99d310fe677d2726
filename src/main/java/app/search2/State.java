package app.search2;

public enum State {
	IDLE,
	ENGAGE,
	SEARCH,
	ATTACK
}
