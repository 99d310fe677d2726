package app3;

public class Context24 {
	public Context24() {
	}
}
