package lib.engine.common.mode;

public class StepMode {
	public static boolean FIXED;
	public static boolean ADAPTIVE;
}
