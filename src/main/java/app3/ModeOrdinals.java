package app3;

public class ModeOrdinals {
	public ModeOrdinals() {
	}
}
