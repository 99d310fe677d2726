package app5;

public class VarInts {
	public VarInts() {
	}
}
