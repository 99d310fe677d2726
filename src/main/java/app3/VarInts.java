package app3;

public class VarInts {
	public VarInts() {
	}
}
