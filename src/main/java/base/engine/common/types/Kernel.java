package base.engine.common.types;

public class Kernel {
	public static final Kernel NONE = new Kernel();
	public static final Kernel STEP = new Kernel();

	public Kernel() {
	}
}
