package app2;

public class VarInts {
	public VarInts() {
	}
}
