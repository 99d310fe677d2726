package app.search4;

public enum MessageDispatcher {
	DEFAULT
}
