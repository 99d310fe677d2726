package app2.curve9;

public class MovementHelper {
	public MovementHelper() {
	}
}
