package app5;

public class Defaults {
	public static final Defaults DEFAULT_OPTIONS = new Defaults();
	public static final Defaults STANDARD = new Defaults();
	public static final app.curve15.TreeNode TYPE_A = new app.curve15.TreeNode();
	public static final app.curve15.TreeNode TYPE_B = new app.curve15.TreeNode();

	public Defaults() {
	}
}
