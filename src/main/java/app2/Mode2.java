package app2;

public class Mode2 {
	public Mode2() {
	}
}
