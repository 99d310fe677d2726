package app3;

public class Position {
	public Position() {
	}
}
